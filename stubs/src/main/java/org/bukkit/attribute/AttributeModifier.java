// Stand-in for the game server's API, written from this plug-in's calls: not the real API.
package org.bukkit.attribute;

import org.bukkit.NamespacedKey;

public record AttributeModifier(NamespacedKey key, double amount, Operation operation) {
    public enum Operation {
        ADD_SCALAR
    }
}
