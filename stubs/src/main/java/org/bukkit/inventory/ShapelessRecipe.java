// Stand-in for the game server's API, written from this plug-in's calls: not the real API.
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapelessRecipe extends Recipe {
    private final Map<Material, Integer> ingredients = new EnumMap<>(Material.class);

    public ShapelessRecipe(NamespacedKey key, ItemStack result) {
        super(key, result);
    }

    public ShapelessRecipe addIngredient(int count, Material ingredient) {
        ingredients.merge(ingredient, count, Integer::sum);
        return this;
    }

    /** Each ingredient with how many of it the recipe takes. */
    public Map<Material, Integer> getIngredients() {
        return Map.copyOf(ingredients);
    }
}
