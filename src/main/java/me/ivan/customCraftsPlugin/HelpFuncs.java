package me.ivan.customCraftsPlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.recipe.CraftingBookCategory;
import org.bukkit.plugin.java.JavaPlugin;

public class HelpFuncs {
    /**
     * Compares only the first lore line, exactly. Returns false when there is no meta or no lore.
     * The item itself must not be null.
     */
    public static boolean checkLore(ItemStack item, String lore) {
        ItemMeta itemMeta= item.getItemMeta();
        if (itemMeta==null || !itemMeta.hasLore()) return false;
        String itemLore = itemMeta.getLore().getFirst();
        return (itemLore != null && itemLore.equals(lore));
    }

    // used for setting corresponding lore and title by the enum key, returns changed item
    public static ItemStack setLore(ItemStack item, CustomItems itemKey) {
        ItemMeta itemMeta = item.getItemMeta();
        // Item types without meta are returned unchanged.
        if (itemMeta != null) {
            // Writes exactly one lore line, the one checkLore compares.
            itemMeta.setLore(Arrays.asList(itemKey.getLore()));
            itemMeta.setDisplayName(itemKey.getTitle());
            item.setItemMeta(itemMeta);
        }
        return item;
    }

    // used in register recipe method, accepts recipes arraylist, plugin main class object and crafting book category
    public static void setNewRecipes(ArrayList<ShapedRecipe> newRecipes, JavaPlugin plugin, CraftingBookCategory category){
        for (ShapedRecipe recipe : newRecipes){
            recipe.setCategory(category);
            plugin.getServer().addRecipe(recipe);
        }
    }


    // accept particle to spawn, location to center the spawn, count of particles, world for particles, radius of spawn, spawnUnderPlayer - true or false,
    public static void spawnParticles(Particle particle, Location location, Integer count, World world, Double radius, Boolean spawnUnderPlayer){
        Random random = new Random();
        for (int i = 0; i < count; i++) {
            // nextDouble is in [0,1), so the offset lies in [-radius, radius); a radius of 0.5
            // spreads particles up to half a block each way.
            double xOffset = (random.nextDouble() - 0.5) * 2 * radius; // -radius to radius blocks
            double zOffset = (random.nextDouble() - 0.5) * 2 * radius; // -radius to radius blocks

            // With spawnUnderPlayer, every particle sits 4 blocks below the location instead of at
            // a random height.
            double yOffset = (spawnUnderPlayer) ? -4 : (random.nextDouble() - 0.5) * 2 * radius;

            Location particleLoc = location.clone().add(xOffset, yOffset, zOffset);

            // One particle per call, so each gets its own random offset.
            world.spawnParticle(particle, particleLoc, 1);
        }
    }
}
