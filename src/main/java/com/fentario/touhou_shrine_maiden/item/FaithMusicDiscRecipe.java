/*
 * Defines a shapeless crafting recipe that takes exactly three stacks: one disc, one gohei and one
 * blue note bullet, in any slots of a grid with at least three cells. matches sorts each non-empty
 * slot into one of the three ingredients. assemble hands out a copy of the stored result.
 * getRemainingItems gives the gohei back with durabilityCost added to its damage, and the other
 * two stacks are consumed.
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

/**
 * 特殊工作台配方：信仰是为了虚幻之人
 * 三格无序合成：任意唱片 + 早苗御币（消耗耐久）+ 蓝色音符弹
 */
public class FaithMusicDiscRecipe implements CraftingRecipe {
    private final Ingredient anyDisc; // 任意唱片
    private final Ingredient goheiSanae; // 早苗御币
    private final Ingredient blueNoteBullet; // 蓝色音符弹
    private final ItemStack result; // 合成结果唱片
    private final int durabilityCost; // 御币耐久消耗

    public FaithMusicDiscRecipe(Ingredient anyDisc, Ingredient goheiSanae, Ingredient blueNoteBullet, ItemStack result, int durabilityCost) {
        this.anyDisc = anyDisc;
        this.goheiSanae = goheiSanae;
        this.blueNoteBullet = blueNoteBullet;
        this.result = result;
        this.durabilityCost = durabilityCost;
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        // Each non-empty stack sets exactly one flag. The tests run in the order disc, gohei,
        // bullet, so a stack that fits more than one ingredient counts as the first one it fits.
        boolean hasAnyDisc = false;
        boolean hasGoheiSanae = false;
        boolean hasBlueNotebullet = false;
        ItemStack goheiStack = ItemStack.EMPTY;

        int itemCount = 0;
        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (!stack.isEmpty()) {
                itemCount++;
                if (anyDisc.test(stack)) {
                    hasAnyDisc = true;
                } else if (goheiSanae.test(stack) && !hasGoheiSanae) {
                    hasGoheiSanae = true;
                    goheiStack = stack;
                } else if (blueNoteBullet.test(stack)) {
                    hasBlueNotebullet = true;
                } else {
                    return false; // 存在错误物品
                }
            }
        }
        // With exactly three stacks and all three flags set, each flag came from a different
        // stack, so the grid holds one of each. For example, disc, disc, gohei gives three stacks
        // but no bullet flag, so it fails. The gohei must also be damageable, because
        // getRemainingItems wears it down.
        return itemCount == 3 && hasAnyDisc && hasGoheiSanae && hasBlueNotebullet && goheiStack.isDamageableItem();
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        return this.result.copy();
    }

    @Override
    public NonNullList<ItemStack> getRemainingItems(CraftingInput input) {
        // Every slot defaults to EMPTY, so the disc and bullet are used up and only the gohei's
        // slot gets something back.
        NonNullList<ItemStack> remaining = NonNullList.withSize(input.size(), ItemStack.EMPTY);

        // 扣除耐久后返还御币
        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (goheiSanae.test(stack)) {
                ItemStack damagedStack = stack.copy();
                // Example: a gohei with max damage 250, current damage 245 and a cost of 10
                // reaches 255. That meets the limit below, so the slot is left empty and the gohei
                // breaks.
                damagedStack.setDamageValue(damagedStack.getDamageValue() + durabilityCost);

                if (damagedStack.getDamageValue() >= damagedStack.getMaxDamage()) {
                    damagedStack = ItemStack.EMPTY; // 耐久耗尽则损坏
                }

                remaining.set(i, damagedStack);
                // Stops at the first matching slot, so at most one gohei is returned.
                break;
            }
        }

        return remaining;
    }

    @Override
    public NonNullList<Ingredient> getIngredients() {
        NonNullList<Ingredient> ingredients = NonNullList.create();
        ingredients.add(anyDisc);
        ingredients.add(goheiSanae);
        ingredients.add(blueNoteBullet);
        return ingredients;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        // Returns a copy so callers can't change the stored result. getResult below returns the
        // stored stack itself.
        return this.result.copy();
    }

    @Override
    public CraftingBookCategory category() {
        return CraftingBookCategory.MISC;
    }

    @Override
    public boolean isSpecial() {
        // Marks the recipe as special, which the vanilla recipe book uses to leave it out.
        return true;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.FAITH_MUSIC_DISC_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return RecipeType.CRAFTING;
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // Only the cell count matters for this shapeless check, so the 2 by 2 inventory grid (4
        // cells) qualifies as well as the 3 by 3 table.
        return width * height >= 3;
    }

    // Getter 方法
    public Ingredient getAnyDisc() {
        return anyDisc;
    }

    public Ingredient getGoheiSanae() {
        return goheiSanae;
    }

    public Ingredient getBlueNoteBullet() {
        return blueNoteBullet;
    }

    public ItemStack getResult() {
        return result;
    }

    public int getDurabilityCost() {
        return durabilityCost;
    }
}
