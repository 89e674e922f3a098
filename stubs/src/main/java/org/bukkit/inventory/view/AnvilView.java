// Stand-in for the game server's API, written from this plug-in's calls: not the real API.
package org.bukkit.inventory.view;

import org.bukkit.inventory.ItemStack;

public class AnvilView {
    private final ItemStack[] inputs;
    private int repairCost;

    public AnvilView(ItemStack first, ItemStack second) {
        inputs = new ItemStack[] {first, second};
    }

    /** Slot 0 or 1, the two input slots. */
    public ItemStack getItem(int slot) {
        return inputs[slot];
    }

    public int getRepairCost() {
        return repairCost;
    }

    public void setRepairCost(int repairCost) {
        this.repairCost = repairCost;
    }
}
