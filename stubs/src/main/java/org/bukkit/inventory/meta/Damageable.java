// Stand-in for the game server's API, written from this plug-in's calls: not the real API.
package org.bukkit.inventory.meta;

public interface Damageable extends ItemMeta {
    int getDamage();

    void setDamage(int damage);
}
