// Stand-in for the game server's API, written from this plug-in's calls: not the real API.
package org.bukkit.potion;

public enum PotionEffectType {
    CONDUIT_POWER, JUMP_BOOST, SLOW_FALLING
}
