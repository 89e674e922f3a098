/*
 * Gives Phantom Pants wearers one burst of Slow Falling per fall. Each move event checks the
 * leggings' lore. Once the player has fallen more than 4 blocks while moving down, it applies Slow
 * Falling, smoke and a sound. A per-player flag blocks repeats until the fall ends.
 */
package me.ivan.customCraftsPlugin;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PhantomPantsLogic implements Listener {
    /**
     * True once the current fall has triggered; reset to false when not falling and removed when
     * the pants are off.
     */
    private final Map<UUID, Boolean> effectApplied = new HashMap<>();

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event){
        Player player = event.getPlayer();
        ItemStack pants = player.getEquipment().getLeggings();

        if (HelpFuncs.checkLore(pants,CustomItems.PHANTOM_PANTS.getLore())){
            float fallDistance = player.getFallDistance();
            if (fallDistance > 4f && player.getVelocity().getY() < 0) {
                if (!effectApplied.getOrDefault(player.getUniqueId(), false)) {

                  // spawnUnderPlayer puts the smoke 4 blocks below the player, scattered up to 3
                  // blocks sideways.
                  HelpFuncs.spawnParticles(Particle.CAMPFIRE_COSY_SMOKE,player.getLocation(),35, player.getWorld(),3.0,true);

                    // 200 ticks is 10 seconds of Slow Falling I.
                    PotionEffect effect = new PotionEffect(PotionEffectType.SLOW_FALLING, 200,0,false,false);
                    player.addPotionEffect(effect);
                    effectApplied.put(player.getUniqueId(), true);

                    player.playSound(player.getLocation(),Sound.ENTITY_CREEPER_DEATH,1f,0f);
                }
            } else {
                // Any move with fall distance of 4 or less, or no downward velocity, rearms the
                // effect for the next fall.
                effectApplied.put(player.getUniqueId(), false);

            }
        } else {
            effectApplied.remove(player.getUniqueId());
        }
    }
}
