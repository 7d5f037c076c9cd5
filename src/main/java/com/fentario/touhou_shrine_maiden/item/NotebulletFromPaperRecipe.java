/*
 * Defines a shapeless crafting recipe that turns exactly three paper items plus one damageable
 * gohei into a configured result stack, leaving the gohei in the grid with extra damage. matches()
 * checks the grid contents, assemble() returns a copy of the result, and getRemainingItems() works
 * out the damaged gohei that stays behind after the craft. The fields come from the codecs in
 * ModRecipes.
 */
package com.fentario.touhou_shrine_maiden.item;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class NotebulletFromPaperRecipe implements CraftingRecipe {
    private final Ingredient paperIngredient;
    private final Ingredient goheiIngredient;
    private final ItemStack result;
    private final int durabilityCost;

    public NotebulletFromPaperRecipe(Ingredient paperIngredient, Ingredient goheiIngredient, ItemStack result, int durabilityCost) {
        this.paperIngredient = paperIngredient;
        this.goheiIngredient = goheiIngredient;
        this.result = result;
        this.durabilityCost = durabilityCost;
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        // Counts slots, not items, so three separate slots must hold paper however large each
        // stack is.
        int paperCount = 0;
        boolean hasGohei = false;
        ItemStack goheiStack = ItemStack.EMPTY;
        int itemCount = 0;

        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (!stack.isEmpty()) {
                itemCount++;
                // Paper is tested first, so an item that satisfies both ingredients always counts
                // as paper, never as the gohei.
                if (paperIngredient.test(stack)) {
                    paperCount++;
                } else if (goheiIngredient.test(stack)) {
                    // A second gohei rejects the grid at once, so at most one gohei can take part.
                    if (hasGohei) return false;
                    hasGohei = true;
                    goheiStack = stack;
                } else {
                    return false;
                }
            }
        }

        // Example: three paper and one gohei give itemCount 4 and paperCount 3; four paper fail on
        // hasGohei, and a gohei without durability fails the last check, so getRemainingItems
        // never damages an unbreakable item.
        return itemCount == 4 && paperCount == 3 && hasGohei && goheiStack.isDamageableItem();
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        // Copied so the crafted stack never shares state with the stored result.
        return result.copy();
    }

    @Override
    public NonNullList<ItemStack> getRemainingItems(CraftingInput input) {
        // Slots default to empty, so paper slots get no remainder and are consumed by the normal
        // crafting logic.
        NonNullList<ItemStack> remaining = NonNullList.withSize(input.size(), ItemStack.EMPTY);

        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (goheiIngredient.test(stack)) {
                ItemStack tool = stack.copy();
                // Example: damage 10 with cost 5 on a tool with max damage 60 leaves damage 15 in
                // the slot.
                tool.setDamageValue(tool.getDamageValue() + durabilityCost);
                // Reaching max damage breaks the tool, so the slot is left empty instead of
                // holding a fully worn gohei.
                if (tool.getDamageValue() >= tool.getMaxDamage()) {
                    tool = ItemStack.EMPTY;
                }
                remaining.set(i, tool);
            }
        }

        return remaining;
    }

    @Override
    public NonNullList<Ingredient> getIngredients() {
        NonNullList<Ingredient> ingredients = NonNullList.create();
        ingredients.add(paperIngredient);
        ingredients.add(goheiIngredient);
        return ingredients;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return result.copy();
    }

    @Override
    public CraftingBookCategory category() {
        return CraftingBookCategory.MISC;
    }

    @Override
    public boolean isSpecial() {
        // Marked special, so the recipe book does not list it as an unlockable recipe.
        return true;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.NOTEBULLET_FROM_PAPER_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return RecipeType.CRAFTING;
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // Three paper and a gohei need four slots, so the 2x2 inventory grid qualifies.
        return width * height >= 4;
    }

    public Ingredient getPaperIngredient() {
        return paperIngredient;
    }

    public Ingredient getGoheiIngredient() {
        return goheiIngredient;
    }

    public ItemStack getResult() {
        return result;
    }

    public int getDurabilityCost() {
        return durabilityCost;
    }
}
