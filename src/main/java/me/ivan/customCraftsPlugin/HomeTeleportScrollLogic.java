/*
 * Handles a right-click with the Return Scroll, called from PlayerInteractListener rather than
 * from its own handler. When the held paper has the scroll lore and the feature is on, it
 * teleports the player to their bed spawn. It then consumes one scroll and starts a cooldown.
 */
package me.ivan.customCraftsPlugin;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class HomeTeleportScrollLogic implements Listener {
    /**
     * 300 ticks, or 15 seconds at 20 ticks per second. The cooldown is set on PAPER, so it covers
     * every paper item.
     */
    private static final int COOLDOWN_TICKS = 5 * 60;
    public static void homeTeleportScrollLogic(PlayerInteractEvent event){
        Player player = event.getPlayer();
        Location playerSpawn = player.getBedSpawnLocation();
        ItemStack scrolls = player.getEquipment().getItemInMainHand();

        if (!HelpFuncs.checkLore(scrolls, CustomItems.HOME_TELEPORT_SCROLL.getLore()) || !CustomCraftsPlugin.configuration.getBoolean(CustomItems.HOME_TELEPORT_SCROLL.getKey()))return;

        // With no spawn point, the failed use still restarts the cooldown.
        if (playerSpawn==null){
            player.sendMessage("The scroll is not responding");
            player.setCooldown(Material.PAPER,COOLDOWN_TICKS);
            return;
        }

        if (player.hasCooldown(Material.PAPER)) {
            player.sendMessage("The scroll is not responding");
            return;
        }

        player.teleport(playerSpawn);
        // A stack of 1 drops to 0, which empties the hand.
        scrolls.setAmount(scrolls.getAmount()-1);
        player.setCooldown(Material.PAPER,COOLDOWN_TICKS);

        player.playSound(playerSpawn, Sound.ENTITY_SHULKER_TELEPORT,1f,0f);

        HelpFuncs.spawnParticles(Particle.PORTAL,playerSpawn,50, player.getWorld(),0.5,false);
    }

}
