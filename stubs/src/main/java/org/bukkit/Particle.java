// Stand-in for the game server's API, written from this plug-in's calls: not the real API.
package org.bukkit;

public enum Particle {
    CAMPFIRE_COSY_SMOKE, PORTAL
}
