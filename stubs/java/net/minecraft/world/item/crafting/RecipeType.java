// Stand-in for Minecraft's RecipeType.
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
    /**
     * Not registered in any registry, unlike Minecraft, which registers it as "crafting".
     */
    RecipeType<CraftingRecipe> CRAFTING = new RecipeType<>() {
        @Override
        public String toString() {
            return "crafting";
        }
    };
}
