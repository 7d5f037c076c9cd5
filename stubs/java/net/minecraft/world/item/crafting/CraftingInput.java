// Stand-in for Minecraft's CraftingInput: the stacks of a crafting grid, row by row.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public record CraftingInput(int width, int height, List<ItemStack> items) {
    public static CraftingInput of(int width, int height, List<ItemStack> items) {
        if (items.size() != width * height) throw new IllegalArgumentException("A " + width + "x" + height + " grid needs " + width * height + " stacks");
        // Empty border rows and columns are kept, where Minecraft trims them off.
        return new CraftingInput(width, height, List.copyOf(items));
    }

    public int size() {
        return items.size();
    }

    public ItemStack getItem(int index) {
        return items.get(index);
    }

    public ItemStack getItem(int row, int column) {
        return items.get(row * width + column);
    }
}
