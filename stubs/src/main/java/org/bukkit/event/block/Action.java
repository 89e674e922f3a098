// Stand-in for the game server's API, written from this plug-in's calls: not the real API.
package org.bukkit.event.block;

public enum Action {
    LEFT_CLICK_AIR, RIGHT_CLICK_AIR;

    public boolean isRightClick() {
        return name().startsWith("RIGHT_CLICK");
    }
}
