package me.ivan.customCraftsPlugin;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.view.AnvilView;

/**
 * Custom anvil repairs that restore a fixed amount of durability per unit of repair material.
 */
public class RepairListener implements Listener {
    @EventHandler
    public void onPrepareAnvil(PrepareAnvilEvent event) {
        AnvilView anvil = event.getView();
        ItemStack firstItem = anvil.getItem(0);  // Slot 0 - first item
        ItemStack secondItem = anvil.getItem(1); // Slot 1 - second item

        // Check if the player has items in both input slots
        if (firstItem == null || secondItem == null) {
            return;
        }

        // Check if the first item is a trident and the second is diamond
        if (firstItem.getType() == Material.TRIDENT && secondItem.getType() == Material.DIAMOND) {
            repairItem(event, anvil, firstItem, secondItem, 100);
            return;
        }

        // Checks run in order and the first match returns, so each pair of items gets at most one
        // repair.
        if (checkItem(firstItem,secondItem,Material.COPPER_INGOT,CustomItems.UNDERWATER_HUNTER_CHEST.getLore())) {
            repairItem(event,anvil,firstItem,secondItem,30);
            return;
        }

        if (checkItem(firstItem,secondItem,Material.RABBIT_HIDE,CustomItems.BUNNY_BOOTS.getLore())) {
            repairItem(event,anvil,firstItem,secondItem,50);
            return;
        }

        if (checkItem(firstItem,secondItem,Material.PHANTOM_MEMBRANE,CustomItems.PHANTOM_PANTS.getLore())) {
            repairItem(event,anvil,firstItem,secondItem,50);
            return;
        }

    }

    private void repairItem(PrepareAnvilEvent event, AnvilView anvil, ItemStack firstItem, ItemStack secondItem, int restoreDurability) {
        ItemStack result = firstItem.clone();
        Damageable damageable = (Damageable) result.getItemMeta();

        if (damageable != null) {
            int currentDamage = damageable.getDamage();
            // Example: 3 copper ingots on the chestplate restore 3 * 30 = 90 durability and cost 3
            // levels.
            int repairAmount = restoreDurability * secondItem.getAmount(); // Restore `restoreDurability` durability per material

            // Clamped at 0, so over-repair stops at full durability.
            damageable.setDamage(Math.max(0, currentDamage - repairAmount)); // Ensure damage doesn't go negative
            result.setItemMeta(damageable);
            event.setResult(result); // Set the repaired item as the result
            anvil.setRepairCost(secondItem.getAmount()); // Set XP cost equal to the number of materials used
        }
    }

    private boolean checkItem(ItemStack firstItem,ItemStack secondItem, Material materialForRepair, String lore){
        return ( firstItem != null && firstItem.getItemMeta()!=null
                && firstItem.getItemMeta().hasLore()
                && HelpFuncs.checkLore(firstItem, lore)
                && secondItem != null && secondItem.getType() == materialForRepair);
    }
}
