// Stand-in for the game server's API, written from this plug-in's calls: not the real API.
package org.bukkit.potion;

public record PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles) {
}
