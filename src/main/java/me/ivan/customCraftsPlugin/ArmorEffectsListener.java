/*
 * Keeps potion effects in step with worn custom armor. Each armor slot change first clears the
 * effects tied to the removed item's lore. It then grants the effects for the new item's lore when
 * that item's config flag is on. Items are recognized only by the first lore line that
 * HelpFuncs.setLore wrote.
 */
package me.ivan.customCraftsPlugin;

import com.destroystokyo.paper.event.player.PlayerArmorChangeEvent;

import org.bukkit.Sound;
import org.bukkit.SoundCategory;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ArmorEffectsListener implements Listener {
    @EventHandler
    public void onArmorChange(PlayerArmorChangeEvent event){
        Player player = event.getPlayer();
        ItemStack newItem = event.getNewItem();
        ItemStack oldItem = event.getOldItem();


        // Removal runs before application, so swapping one Underwater Hunter chestplate for
        // another still ends with Conduit Power applied.
        if (oldItem!=null && oldItem.hasItemMeta()){
            removeArmorEffects(player,oldItem);
        }

        if (newItem!=null && newItem.hasItemMeta()){
            applyArmorEffects(player,newItem);

        }

    }

    private void applyArmorEffects(Player player,ItemStack item){

        if (HelpFuncs.checkLore(item,CustomItems.UNDERWATER_HUNTER_CHEST.getLore()) && CustomCraftsPlugin.configuration.getBoolean(CustomItems.UNDERWATER_HUNTER_CHEST.getKey())){
            // Integer.MAX_VALUE ticks keeps the effect until it is removed here. Amplifier 0 is
            // level I, and the two false flags turn off the ambient marker and the particles.
            PotionEffect effect = new PotionEffect(PotionEffectType.CONDUIT_POWER, Integer.MAX_VALUE,0,false,false);
            player.addPotionEffect(effect);

            player.playSound(player.getLocation(), Sound.BLOCK_ENCHANTMENT_TABLE_USE, SoundCategory.AMBIENT,1f,0f);

        }

        if (HelpFuncs.checkLore(item,CustomItems.BUNNY_BOOTS.getLore()) && CustomCraftsPlugin.configuration.getBoolean(CustomItems.BUNNY_BOOTS.getKey())){
            // Amplifier 1 gives Jump Boost II.
            PotionEffect effectJump = new PotionEffect(PotionEffectType.JUMP_BOOST, Integer.MAX_VALUE,1,false,false);
            player.addPotionEffect(effectJump);

        }

    }

    /**
     * Removal skips the config check, so a worn item loses its effect on removal even after its
     * feature is disabled.
     */
    private void removeArmorEffects(Player player,ItemStack item){
        if(HelpFuncs.checkLore(item,CustomItems.UNDERWATER_HUNTER_CHEST.getLore())){
            player.removePotionEffect(PotionEffectType.CONDUIT_POWER);

        }

        if(HelpFuncs.checkLore(item,CustomItems.BUNNY_BOOTS.getLore())){
            player.removePotionEffect(PotionEffectType.JUMP_BOOST);

        }

    }

}
