// Stand-in for the game server's API, written from this plug-in's calls: not the real API.
package org.bukkit;

public enum Sound {
    BLOCK_ENCHANTMENT_TABLE_USE, ENTITY_CREEPER_DEATH, ENTITY_SHULKER_TELEPORT
}
