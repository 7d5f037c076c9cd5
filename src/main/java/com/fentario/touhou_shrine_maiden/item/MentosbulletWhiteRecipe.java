/*
 * Defines a shaped 3 by 3 crafting recipe in a plus pattern. The gohei sits in the centre, one
 * nugget type fills the two cells along one axis, the other nugget type fills the two cells along
 * the other axis, and all four corners stay empty. matches runs checkLayout once with gold on the
 * vertical pair and once with iron there, so either arrangement crafts. Crafting yields a copy of
 * result and returns the gohei with durabilityCost more damage, or nothing if that uses up its
 * durability.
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
 * 特殊工作台配方：白色宝石弹合成，3x3 十字布局，中间为御币（消耗耐久）
 * 两组镜像布局：
 * 1. 上下：金粒，左右：铁粒
 * 2. 上下：铁粒，左右：金粒
 */
public class MentosbulletWhiteRecipe implements CraftingRecipe {
    private final Ingredient goheiIngredient;
    private final Ingredient goldNugget;
    private final Ingredient ironNugget;
    private final ItemStack result;
    private final int durabilityCost;

    public MentosbulletWhiteRecipe(Ingredient goheiIngredient, Ingredient goldNugget, Ingredient ironNugget, ItemStack result, int durabilityCost) {
        this.goheiIngredient = goheiIngredient;
        this.goldNugget = goldNugget;
        this.ironNugget = ironNugget;
        this.result = result;
        this.durabilityCost = durabilityCost;
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        // 检查两种布局
        return matchesLayoutA(input) || matchesLayoutB(input);
    }

    private boolean matchesLayoutA(CraftingInput input) {
        // 上下：金粒，左右：铁粒
        return checkLayout(input, true);
    }

    private boolean matchesLayoutB(CraftingInput input) {
        // 上下：铁粒，左右：金粒
        return checkLayout(input, false);
    }

    private boolean checkLayout(CraftingInput input, boolean goldOnVertical) {
        // 确保是3x3的布局
        if (input.width() != 3 || input.height() != 3) {
            return false;
        }

        // 根据布局类型确定要检查的物品
        Ingredient verticalIngredient = goldOnVertical ? goldNugget : ironNugget;
        Ingredient horizontalIngredient = goldOnVertical ? ironNugget : goldNugget;

        // 检查中间位置必须是御币
        if (!goheiIngredient.test(input.getItem(1, 1))) {
            return false;
        }

        // 检查上下位置（垂直方向）
        if (!verticalIngredient.test(input.getItem(0, 1)) ||
                !verticalIngredient.test(input.getItem(2, 1))) {
            return false;
        }

        // 检查左右位置（水平方向）
        if (!horizontalIngredient.test(input.getItem(1, 0)) ||
                !horizontalIngredient.test(input.getItem(1, 2))) {
            return false;
        }

        // 检查其他角落必须为空
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                // Skips the five cross cells already tested. That leaves (0,0), (0,2), (2,0) and
                // (2,2), each of which must be empty.
                if (!((row == 1 && col == 1) ||   // 中间
                        (row == 0 && col == 1) ||   // 上
                        (row == 2 && col == 1) ||   // 下
                        (row == 1 && col == 0) ||   // 左
                        (row == 1 && col == 2))) {  // 右
                    if (!input.getItem(row, col).isEmpty()) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        return this.result.copy();
    }

    @Override
    public NonNullList<ItemStack> getRemainingItems(CraftingInput input) {
        // Slots default to EMPTY, so the four nuggets are consumed and only the gohei's slot can
        // hold a returned item.
        NonNullList<ItemStack> remaining = NonNullList.withSize(input.size(), ItemStack.EMPTY);

        // 扣除耐久后返还御币
        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (goheiIngredient.test(stack)) {
                ItemStack damagedStack = stack.copy();
                // Damage is added to a copy, and reaching getMaxDamage breaks the tool. For
                // example, max 100, damage 95 and cost 5 give 100, which is not below 100, so the
                // slot stays empty.
                damagedStack.setDamageValue(damagedStack.getDamageValue() + durabilityCost);

                if (damagedStack.getDamageValue() >= damagedStack.getMaxDamage()) {
                    damagedStack = ItemStack.EMPTY; // 耐久耗尽则损坏
                }

                remaining.set(i, damagedStack);
                // Only the first matching slot in flat index order is processed, so at most one
                // gohei comes back.
                break;
            }
        }

        return remaining;
    }

    @Override
    public NonNullList<Ingredient> getIngredients() {
        NonNullList<Ingredient> ingredients = NonNullList.create();
        ingredients.add(goheiIngredient);
        ingredients.add(goldNugget);
        ingredients.add(ironNugget);
        return ingredients;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        // Returns a copy so callers can't change the stored result.
        return this.result.copy();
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
        return ModRecipes.MENTOSBULLET_WHITE_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return RecipeType.CRAFTING;
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // Both sides must be at least 3, so the 2 by 2 inventory grid can never offer this recipe.
        return width >= 3 && height >= 3;
    }

    // Getter 方法
    public Ingredient getGoheiIngredient() {
        return goheiIngredient;
    }

    public Ingredient getGoldNugget() {
        return goldNugget;
    }

    public Ingredient getIronNugget() {
        return ironNugget;
    }

    public ItemStack getResult() {
        return result;
    }

    public int getDurabilityCost() {
        return durabilityCost;
    }
}
