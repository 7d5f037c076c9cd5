// Stand-in for Minecraft's CraftingRecipe: a crafting-table recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface CraftingRecipe {
    boolean matches(CraftingInput input, Level level);

    ItemStack assemble(CraftingInput input, HolderLookup.Provider registries);

    /** What stays in the grid: nothing, as no stand-in item has a crafting remainder. */
    default NonNullList<ItemStack> getRemainingItems(CraftingInput input) {
        return NonNullList.withSize(input.size(), ItemStack.EMPTY);
    }

    NonNullList<Ingredient> getIngredients();

    ItemStack getResultItem(HolderLookup.Provider registries);

    CraftingBookCategory category();

    boolean isSpecial();

    RecipeSerializer<?> getSerializer();

    RecipeType<?> getType();

    boolean canCraftInDimensions(int width, int height);
}
