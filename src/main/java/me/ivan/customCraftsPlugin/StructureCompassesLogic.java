/*
 * Handles a right-click with one of the plugin's structure compasses. It refuses if the shared
 * compass cooldown is active, identifies the compass by lore and its config flag, points it at the
 * nearest matching structure, and starts a one-minute cooldown.
 */
package me.ivan.customCraftsPlugin;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.generator.structure.Structure;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.CompassMeta;
import org.bukkit.util.StructureSearchResult;

public class StructureCompassesLogic {

    /**
     * At 20 ticks per second, 1200 ticks is 60 seconds.
     */
    private static final int COOLDOWN_TICKS = 1200;

    public static void compassLogic(PlayerInteractEvent event) {

        Player player = event.getPlayer();
        ItemStack item = player.getEquipment().getItemInMainHand();

        // The cooldown is keyed on Material.COMPASS, so it blocks every compass item, not just the
        // one in hand.
        if (player.hasCooldown(Material.COMPASS)) {
            int remainingTicks = player.getCooldown(Material.COMPASS);
            // Rounds up so a partial second still counts, e.g. 21 ticks gives 1.05, shown as 2
            // sec.
            int remainingSeconds = (int) Math.ceil(remainingTicks / 20.0);
            player.sendMessage("Compass is overheating. Try again in " + remainingSeconds + " sec.");
            return;
        }

        boolean isUsed = false;
        if (HelpFuncs.checkLore(item, CustomItems.TRIAL_CHAMBERS_COMPASS.getLore())
                && CustomCraftsPlugin.configuration.getBoolean(CustomItems.TRIAL_CHAMBERS_COMPASS.getKey())) {
            isUsed = setCompassTarget(player, Structure.TRIAL_CHAMBERS, item);
        } else if (HelpFuncs.checkLore(item, CustomItems.NETHER_FORTRESS_COMPASS.getLore())
                && CustomCraftsPlugin.configuration.getBoolean(CustomItems.NETHER_FORTRESS_COMPASS.getKey())) {
            isUsed = setCompassTarget(player, Structure.FORTRESS, item);
        }

        // If no lore matched or the matching compass is disabled in config, isUsed stays false and
        // no cooldown is set.
        if(isUsed){
            player.setCooldown(Material.COMPASS, COOLDOWN_TICKS);
        }
    }

    private static boolean setCompassTarget(Player player, Structure structure, ItemStack compass) {
        // Searches a radius of 32 chunks; false means explored structures are included.
        StructureSearchResult result = player.getWorld().locateNearestStructure(
                player.getLocation(),
                structure,
                32,
                false
        );

        if (result != null) {
            if (compass.getItemMeta() instanceof CompassMeta meta) {
                Location structureLocation = result.getLocation();

                meta.setLodestone(structureLocation);
                // With tracking off, the compass points at the location even though no lodestone
                // block is there.
                meta.setLodestoneTracked(false);
                // The meta must be written back for the changes to take effect on the item.
                compass.setItemMeta(meta);

                player.updateInventory();
                player.sendMessage("Compass is set to the nearest structure.");

                return true;
            } else {
                player.sendMessage("Failed to configure the compass.");
            }
        } else {
            player.sendMessage("The compass failed to locate the structure.");
            return true;
        }
        return true;
    }

}
