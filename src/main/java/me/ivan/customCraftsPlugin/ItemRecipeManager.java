/*
 * Registers the utility item recipes at startup, each only when its config flag is true. The two
 * compass recipes are shaped; they are collected in a list and registered through
 * HelpFuncs.setNewRecipes under the Misc category. The scroll and enchanted golden apple recipes
 * are shapeless, so each sets its own category and goes straight to the server.
 */
package me.ivan.customCraftsPlugin;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.recipe.CraftingBookCategory;
import org.bukkit.plugin.java.JavaPlugin;

public class ItemRecipeManager {
    public static void registerItemRecipes(JavaPlugin plugin){
        ArrayList<ShapedRecipe> newRecipes = new ArrayList<>();
        // Both compasses produce a plain COMPASS; only the title and lore from HelpFuncs.setLore
        // tell them apart.
        if (CustomCraftsPlugin.configuration.getBoolean(CustomItems.TRIAL_CHAMBERS_COMPASS.getKey())){
            ItemStack trialChambersCompass = new ItemStack(Material.COMPASS);
            HelpFuncs.setLore(trialChambersCompass, CustomItems.TRIAL_CHAMBERS_COMPASS);

            ShapedRecipe recipeTrialChambersCompass = new ShapedRecipe(new NamespacedKey(plugin,"trial_chambers_compass"),trialChambersCompass);
            // Amethyst shards in the four corners, copper ingots on the four edges and a diamond
            // in the center.
            recipeTrialChambersCompass.shape("ACA","CDC","ACA");
            recipeTrialChambersCompass.setIngredient('C',Material.COPPER_INGOT);
            recipeTrialChambersCompass.setIngredient('A',Material.AMETHYST_SHARD);
            recipeTrialChambersCompass.setIngredient('D',Material.DIAMOND);



            newRecipes.add(recipeTrialChambersCompass);
        }


        if (CustomCraftsPlugin.configuration.getBoolean(CustomItems.NETHER_FORTRESS_COMPASS.getKey())){
            ItemStack netherFortressCompass = new ItemStack(Material.COMPASS);
            HelpFuncs.setLore(netherFortressCompass, CustomItems.NETHER_FORTRESS_COMPASS);

            ShapedRecipe recipeNetherFortressCompass = new ShapedRecipe(new NamespacedKey(plugin,"nether_fortress_compass"),netherFortressCompass);
            // Same layout as the trial compass, with obsidian corners and gold ingot edges.
            recipeNetherFortressCompass.shape("OGO","GDG","OGO");
            recipeNetherFortressCompass.setIngredient('G',Material.GOLD_INGOT);
            recipeNetherFortressCompass.setIngredient('O',Material.OBSIDIAN);
            recipeNetherFortressCompass.setIngredient('D',Material.DIAMOND);

            newRecipes.add(recipeNetherFortressCompass);
        }

        if (CustomCraftsPlugin.configuration.getBoolean(CustomItems.HOME_TELEPORT_SCROLL.getKey())){
            ItemStack homeTeleportScroll = new ItemStack(Material.PAPER);
            HelpFuncs.setLore(homeTeleportScroll,CustomItems.HOME_TELEPORT_SCROLL);

            // A shapeless recipe cannot join the ShapedRecipe list, so it is added to the server
            // directly.
            ShapelessRecipe recipeHomeTeleportScroll = new ShapelessRecipe(new NamespacedKey(plugin,"home_teleport_scroll"),homeTeleportScroll);
            // 6 copper ingots, 2 ender pearls and 1 paper make nine items, which fill a whole 3×3
            // grid, so only a crafting table can make it.
            recipeHomeTeleportScroll.addIngredient(6,Material.COPPER_INGOT);
            recipeHomeTeleportScroll.addIngredient(2,Material.ENDER_PEARL);
            recipeHomeTeleportScroll.addIngredient(1,Material.PAPER);
            recipeHomeTeleportScroll.setCategory(CraftingBookCategory.MISC);

            plugin.getServer().addRecipe(recipeHomeTeleportScroll);
        }

        HelpFuncs.setNewRecipes(newRecipes,plugin, CraftingBookCategory.MISC);

        // Like the trident recipe, this uses one literal string as both config flag and recipe
        // key.
        if (CustomCraftsPlugin.configuration.getBoolean("enchanted_golden_apple_craft")) {
            ItemStack enchantedGoldenApple = new ItemStack(Material.ENCHANTED_GOLDEN_APPLE);
            ShapelessRecipe recipeEnchantedGoldenApple = new ShapelessRecipe(new NamespacedKey(plugin, "enchanted_golden_apple_craft"), enchantedGoldenApple);
            // Nine different ingredients, one of each, so every slot of the crafting table grid
            // must be filled.
            recipeEnchantedGoldenApple.addIngredient(1, Material.APPLE)
                    .addIngredient(1, Material.RABBIT_FOOT)
                    .addIngredient(1, Material.DIAMOND)
                    .addIngredient(1, Material.RESIN_BLOCK)
                    .addIngredient(1, Material.ENDER_PEARL)
                    .addIngredient(1, Material.GOLD_BLOCK)
                    .addIngredient(1, Material.ALLIUM)
                    .addIngredient(1, Material.GLOW_BERRIES)
                    .addIngredient(1, Material.FIRE_CHARGE);

            recipeEnchantedGoldenApple.setCategory(CraftingBookCategory.MISC);
            plugin.getServer().addRecipe(recipeEnchantedGoldenApple);
        }
    }

}
