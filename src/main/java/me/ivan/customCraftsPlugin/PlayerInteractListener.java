/*
 * Routes main-hand right-clicks by the held item's type: a compass goes to
 * StructureCompassesLogic.compassLogic and paper to HomeTeleportScrollLogic, which checks the
 * scroll lore itself.
 */
package me.ivan.customCraftsPlugin;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;

public class PlayerInteractListener implements Listener {

    /**
     * The interact event can fire once per hand; requiring HAND keeps one click from running the
     * item logic twice.
     */
    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        // if right click made by main hand
        if (event.getAction().isRightClick() && event.getHand() == EquipmentSlot.HAND) {

            Material itemInMainHand = event.getPlayer().getEquipment().getItemInMainHand().getType();

            if (itemInMainHand==Material.COMPASS) {
                StructureCompassesLogic.compassLogic(event);
            } else if (itemInMainHand==Material.PAPER) {
                HomeTeleportScrollLogic.homeTeleportScrollLogic(event);
            }
        }
    }
}
