/*
 * Defines a shapeless crafting recipe that repairs a damaged gohei by combining it with one paper
 * item, lowering its damage by a configured amount. matches() requires exactly those two stacks,
 * and assemble() copies the gohei from the grid and subtracts repairAmount from its damage.
 * getResultItem() gives a fully repaired preview, because the real result depends on the input.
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

public class RepairWithPaperRecipe implements CraftingRecipe {
    private final Ingredient paperIngredient;
    private final Ingredient goheiIngredient;
    private final int repairAmount;

    public RepairWithPaperRecipe(Ingredient paperIngredient, Ingredient goheiIngredient, int repairAmount) {
        this.paperIngredient = paperIngredient;
        this.goheiIngredient = goheiIngredient;
        this.repairAmount = repairAmount;
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        boolean hasPaper = false;
        boolean hasGohei = false;
        ItemStack goheiStack = ItemStack.EMPTY;
        int itemCount = 0;

        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);

            if (!stack.isEmpty()) {
                itemCount++;

                // Paper is checked first, so an item that matches both ingredients is treated as
                // paper.
                if (paperIngredient.test(stack)) {
                    hasPaper = true;
                } else if (goheiIngredient.test(stack)) {
                    // Only the last gohei seen is kept; a second gohei is still ruled out below,
                    // because two items cannot include a paper and two gohei.
                    hasGohei = true;
                    goheiStack = stack;
                } else {
                    return false;
                }
            }
        }

        // itemCount 2 with both flags set means exactly one paper and one gohei; an undamaged
        // gohei is rejected, so the craft never returns an identical item.
        return itemCount == 2 && hasPaper && hasGohei && goheiStack.isDamaged();
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        ItemStack goheiStack = ItemStack.EMPTY;

        // The scan is repeated because assemble() receives only the grid; the first gohei found is
        // copied, so the input stack is not modified.
        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (goheiIngredient.test(stack)) {
                goheiStack = stack.copy();
                break;
            }
        }

        if (!goheiStack.isEmpty()) {
            // Clamped at zero: damage 3 with repairAmount 10 gives 0, not -7, while damage 40 with
            // 10 gives 30.
            int newDamage = Math.max(0, goheiStack.getDamageValue() - repairAmount);
            goheiStack.setDamageValue(newDamage);
        }

        return goheiStack;
    }

    @Override
    public NonNullList<Ingredient> getIngredients() {
        // Capacity 2 fits the paper and gohei entries exactly.
        NonNullList<Ingredient> ingredients = NonNullList.createWithCapacity(2);
        ingredients.add(paperIngredient);
        ingredients.add(goheiIngredient);
        return ingredients;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        // Preview: the first matching gohei, fully repaired
        for (ItemStack stack : goheiIngredient.getItems()) {
            // Returns on the first element, so only the first gohei variant is previewed; an
            // ingredient with no items falls through to an empty stack.
            ItemStack preview = stack.copy();
            preview.setDamageValue(0);
            return preview;
        }

        return ItemStack.EMPTY;
    }

    @Override
    public CraftingBookCategory category() {
        return CraftingBookCategory.MISC;
    }

    @Override
    public boolean isSpecial() {
        return true;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.REPAIR_WITH_PAPER_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return RecipeType.CRAFTING;
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // One paper and one gohei need two slots, so any crafting grid qualifies.
        return width * height >= 2;
    }

    public Ingredient getPaperIngredient() {
        return paperIngredient;
    }

    public Ingredient getGoheiIngredient() {
        return goheiIngredient;
    }

    public int getRepairAmount() {
        return repairAmount;
    }
}
