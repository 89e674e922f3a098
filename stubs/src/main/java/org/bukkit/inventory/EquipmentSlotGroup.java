// Stand-in for the game server's API, written from this plug-in's calls: not the real API.
package org.bukkit.inventory;

public enum EquipmentSlotGroup {
    FEET
}
