// Stand-in for the game server's API, written from this plug-in's calls: not the real API.
package org.bukkit.inventory;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.recipe.CraftingBookCategory;

/**
 * The category is stored even when it is null, whereas the server's setCategory rejects null.
 */
public abstract class Recipe {
    private final NamespacedKey key;
    private final ItemStack result;
    private CraftingBookCategory category = CraftingBookCategory.MISC;

    protected Recipe(NamespacedKey key, ItemStack result) {
        this.key = key;
        this.result = result.clone();
    }

    public NamespacedKey getKey() {
        return key;
    }

    public ItemStack getResult() {
        return result.clone();
    }

    public CraftingBookCategory getCategory() {
        return category;
    }

    public void setCategory(CraftingBookCategory category) {
        this.category = category;
    }
}
