// Stand-in for the game server's API, written from this plug-in's calls: not the real API.
package org.bukkit.attribute;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.EquipmentSlotGroup;

public record AttributeModifier(NamespacedKey key, double amount, Operation operation, EquipmentSlotGroup slotGroup) {
    public enum Operation {
        ADD_NUMBER, ADD_SCALAR
    }
}
