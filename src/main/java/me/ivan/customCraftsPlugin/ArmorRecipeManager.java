/*
 * Builds the custom equipment recipes at startup, each one only when its config boolean is true.
 * They are collected into one list and handed to HelpFuncs.setNewRecipes, which files them under
 * the Equipment crafting book category and registers them with the server. Result items get their
 * title and lore from CustomItems through HelpFuncs.setLore, and ArmorEffectsListener,
 * PhantomPantsLogic and RepairListener later match on that lore. It reads
 * CustomCraftsPlugin.configuration, so it must run after onEnable sets that field.
 */
package me.ivan.customCraftsPlugin;

import java.util.ArrayList;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.inventory.EquipmentSlotGroup;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.recipe.CraftingBookCategory;
import org.bukkit.plugin.java.JavaPlugin;

public class ArmorRecipeManager {

    public static void registerArmorRecipes(JavaPlugin plugin){

        ArrayList<ShapedRecipe> newRecipes = new ArrayList<>();

        // The trident has no CustomItems entry, so one literal string serves as both config key
        // and recipe key, and the result is a plain trident with no lore.
        if (CustomCraftsPlugin.configuration.getBoolean("trident_craft")){
            ItemStack trident = new ItemStack(Material.TRIDENT);

            ShapedRecipe recipeTrident = new ShapedRecipe(new NamespacedKey(plugin,"trident_craft"),trident);
            // Five diamonds and one heart of the sea: diamonds sit in both top corners and down
            // the middle column, with the heart in the top center.
            recipeTrident.shape("DHD"," D "," D ");
            recipeTrident.setIngredient('D', Material.DIAMOND);
            recipeTrident.setIngredient('H',Material.HEART_OF_THE_SEA);

            newRecipes.add(recipeTrident);
        }

        if (CustomCraftsPlugin.configuration.getBoolean(CustomItems.UNDERWATER_HUNTER_CHEST.getKey())){
            ItemStack underwaterHunterChestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
            HelpFuncs.setLore(underwaterHunterChestplate,CustomItems.UNDERWATER_HUNTER_CHEST);

            ShapedRecipe recipeUnderwaterHunter = new ShapedRecipe(new NamespacedKey(plugin, CustomItems.UNDERWATER_HUNTER_CHEST.getKey()),underwaterHunterChestplate);
            // Four copper ingots, three copper blocks and a nautilus shell in the center.
            recipeUnderwaterHunter.shape("I I","BNB","IBI");
            recipeUnderwaterHunter.setIngredient('B',Material.COPPER_BLOCK);
            recipeUnderwaterHunter.setIngredient('I',Material.COPPER_INGOT);
            recipeUnderwaterHunter.setIngredient('N',Material.NAUTILUS_SHELL);

            newRecipes.add(recipeUnderwaterHunter);
        }

        if (CustomCraftsPlugin.configuration.getBoolean(CustomItems.BUNNY_BOOTS.getKey())){
            ItemStack bunnyBoots = new ItemStack(Material.LEATHER_BOOTS);
            HelpFuncs.setLore(bunnyBoots, CustomItems.BUNNY_BOOTS);
            ItemMeta bunnyBootsMeta = bunnyBoots.getItemMeta();
            // ADD_SCALAR adds 0.1 times the base speed, e.g. a base of 0.1 becomes 0.11. The cast
            // below holds because the item is LEATHER_BOOTS.
            // Both modifiers count only on the feet; custom modifiers replace the boots' default
            // ones, so their 1 armor point is added back.
            bunnyBootsMeta.addAttributeModifier(Attribute.MOVEMENT_SPEED,new AttributeModifier(new NamespacedKey(plugin,"addSpeedFromBunnyBoots"),0.1, AttributeModifier.Operation.ADD_SCALAR, EquipmentSlotGroup.FEET));
            bunnyBootsMeta.addAttributeModifier(Attribute.ARMOR,new AttributeModifier(new NamespacedKey(plugin,"addArmorFromBunnyBoots"),1, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlotGroup.FEET));
            ((LeatherArmorMeta)bunnyBootsMeta).setColor(Color.fromRGB(255,170,0));
            // Changes made to the meta reach the item only once it is written back here.
            bunnyBoots.setItemMeta(bunnyBootsMeta);

            ShapedRecipe recipeBunnyBoots = new ShapedRecipe(new NamespacedKey(plugin, CustomItems.BUNNY_BOOTS.getKey()),bunnyBoots);
            // Two iron ingots, two rabbit hides and two rabbit feet fill the left and right
            // columns.
            recipeBunnyBoots.shape("I I","H H","F F");
            recipeBunnyBoots.setIngredient('I',Material.IRON_INGOT);
            recipeBunnyBoots.setIngredient('F',Material.RABBIT_FOOT);
            recipeBunnyBoots.setIngredient('H',Material.RABBIT_HIDE);

            newRecipes.add(recipeBunnyBoots);
        }


        if (CustomCraftsPlugin.configuration.getBoolean(CustomItems.PHANTOM_PANTS.getKey())){
            ItemStack phantomPants = new ItemStack(Material.IRON_LEGGINGS);
            HelpFuncs.setLore(phantomPants, CustomItems.PHANTOM_PANTS);

            ShapedRecipe recipePhantomPants = new ShapedRecipe(new NamespacedKey(plugin, CustomItems.PHANTOM_PANTS.getKey()),phantomPants);
            // Five phantom membranes and two iron ingots; the center and bottom middle stay empty.
            recipePhantomPants.shape("MMM","I I","M M");
            recipePhantomPants.setIngredient('I',Material.IRON_INGOT);
            recipePhantomPants.setIngredient('M',Material.PHANTOM_MEMBRANE);
            // setNewRecipes below assigns this same category again.
            recipePhantomPants.setCategory(CraftingBookCategory.EQUIPMENT);

            newRecipes.add(recipePhantomPants);

        }




        // Nothing is registered before this call, and recipes skipped by config never reach the
        // server.
        HelpFuncs.setNewRecipes(newRecipes,plugin, CraftingBookCategory.EQUIPMENT);
    }

}
