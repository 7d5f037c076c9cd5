/*
 * Checks the mod's four crafting recipes against hand-built grids. Each test fetches a recipe from
 * the running server by id. It asserts which grids match, what they assemble into, and how much
 * wear the gohei left in the grid takes. A last test compares the server recipes with the client's
 * network copies.
 */
package com.fentario.touhou_shrine_maiden;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fentario.touhou_shrine_maiden.item.ModItems;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;

import org.junit.jupiter.api.Test;

class CraftingTest extends GameTest {
    /**
     * These stacks are shared by every test and placed in many grids, so a recipe that changed
     * them would leak into later checks.
     */
    static final ItemStack PAPER = new ItemStack(Items.PAPER);
    static final ItemStack GOLD = new ItemStack(Items.GOLD_NUGGET);
    static final ItemStack IRON = new ItemStack(Items.IRON_NUGGET);
    static final ItemStack E = ItemStack.EMPTY;

    CraftingRecipe recipe(String name) {
        return server.recipes.get(ResourceLocation.fromNamespaceAndPath("touhou_shrine_maiden", name));
    }

    /**
     * Gives Reimu's gohei when reimu is true and Sanae's otherwise, worn by the given damage.
     */
    static ItemStack gohei(boolean reimu, int damage) {
        ItemStack gohei = new ItemStack(reimu ? ModItems.GOHEI_REIMU.get() : ModItems.GOHEI_SANAE.get());
        gohei.setDamageValue(damage);
        return gohei;
    }

    static CraftingInput grid(ItemStack... stacks) {
        // Nine stacks make a 3 x 3 grid and any other count a 2 x 2 one, so callers pass exactly 4
        // or 9 stacks in row order.
        int width = stacks.length == 9 ? 3 : 2;
        return CraftingInput.of(width, width, Arrays.asList(stacks));
    }

    @Test
    void paperRepairsADamagedGohei() {
        CraftingRecipe repair = recipe("repair_with_paper");
        CraftingInput input = grid(PAPER, gohei(false, 60), E, E);
        assertTrue(repair.matches(input, level));
        ItemStack repaired = repair.assemble(input, null);
        assertEquals(ModItems.GOHEI_SANAE.get(), repaired.getItem());
        // Damage 60 drops to 10, so one paper repairs 50 points.
        assertEquals(10, repaired.getDamageValue());
        // Neither an undamaged gohei nor an extra nugget in the grid matches.
        assertFalse(repair.matches(grid(PAPER, gohei(true, 0), E, E), level));
        assertFalse(repair.matches(grid(PAPER, gohei(true, 5), GOLD, E), level));
    }

    @Test
    void paperAndAGoheiMakeWhiteNoteBullets() {
        CraftingRecipe notes = recipe("notebullet_from_paper");
        CraftingInput input = grid(E, PAPER, E, PAPER, gohei(true, 0), PAPER, E, E, E);
        assertTrue(notes.matches(input, level));
        ItemStack bullets = notes.assemble(input, null);
        assertEquals(ModItems.getNoteBulletItem("notebullet_white"), bullets.getItem());
        assertEquals(8, bullets.getCount());
        // Slot 4 is the centre gohei, handed back with 5 damage where it had 0.
        assertEquals(5, notes.getRemainingItems(input).get(4).getDamageValue());
        // Two goheis in one grid don't match.
        assertFalse(notes.matches(grid(PAPER, PAPER, PAPER, gohei(true, 0), gohei(false, 0), E, E, E, E), level));
        // At 249 damage, the 5 points of wear break the gohei, so every remaining slot is empty.
        assertTrue(notes.getRemainingItems(grid(PAPER, PAPER, PAPER, gohei(true, 249))).stream().allMatch(ItemStack::isEmpty));
    }

    @Test
    void aGoheiCrossedWithNuggetsMakesWhiteMentosEitherWay() {
        CraftingRecipe mentos = recipe("mentos_white");
        // Gold above and below with iron beside the gohei matches, and so does the swapped layout,
        // for either gohei.
        assertTrue(mentos.matches(grid(E, GOLD, E, IRON, gohei(true, 0), IRON, E, GOLD, E), level));
        assertTrue(mentos.matches(grid(E, IRON, E, GOLD, gohei(false, 0), GOLD, E, IRON, E), level));
        // Moving one gold into a corner breaks the cross.
        assertFalse(mentos.matches(grid(GOLD, E, E, IRON, gohei(true, 0), IRON, E, GOLD, E), level));
        CraftingInput input = grid(E, GOLD, E, IRON, gohei(true, 0), IRON, E, GOLD, E);
        assertEquals(ModItems.getMentosBulletItem("mentos_white"), mentos.assemble(input, null).getItem());
        // This recipe wears the gohei by 10.
        assertEquals(10, mentos.getRemainingItems(input).get(4).getDamageValue());
    }

    @Test
    void aDiscSanaesGoheiAndABlueBulletMakeTheMusicDisc() {
        CraftingRecipe disc = recipe("faith_music_disc");
        ItemStack blue = new ItemStack(ModItems.getNoteBulletItem("notebullet_blue"));
        CraftingInput input = grid(new ItemStack(Items.MUSIC_DISC_CAT), gohei(false, 0), blue, E);
        assertTrue(disc.matches(input, level));
        assertEquals(ModItems.FAITH_IS_FOR_THE_TRANSIENT_PEOPLE_MUSIC_DISC.get(), disc.assemble(input, null).getItem());
        // Slot 1 holds the gohei, which takes 20 damage.
        assertEquals(20, disc.getRemainingItems(input).get(1).getDamageValue());
        // Reimu's gohei fails, and so does a non-disc in the first slot.
        assertFalse(disc.matches(grid(new ItemStack(Items.MUSIC_DISC_CAT), gohei(true, 0), blue, E), level));
        assertFalse(disc.matches(grid(PAPER, gohei(false, 0), blue, E), level));
        // any disc: whatever the c:music_discs tag holds
        BuiltInRegistries.ITEM.bindTag(TagKey.create(Registries.ITEM, ResourceLocation.parse("c:music_discs")), Set.of(Items.PAPER));
        // Once the tag is rebound to hold paper, the same grid that failed above now matches.
        assertTrue(disc.matches(grid(PAPER, gohei(false, 0), blue, E), level));
    }

    /** The client's copies came through each serializer's stream codec and craft alike. */
    @Test
    void recipesReachTheClientThroughTheirStreamCodecs() {
        // One grid per recipe; the disc grid uses a different disc from the earlier test.
        List<CraftingInput> grids = List.of(grid(PAPER, gohei(false, 60), E, E), grid(E, IRON, E, GOLD, gohei(false, 0), GOLD, E, IRON, E),
                grid(PAPER, PAPER, PAPER, gohei(true, 0)), grid(new ItemStack(Items.MUSIC_DISC_13), gohei(false, 0),
                        new ItemStack(ModItems.getNoteBulletItem("notebullet_blue")), E));
        // The client holds exactly four recipes.
        assertEquals(4, Minecraft.getInstance().recipes.size());
        server.recipes.forEach((id, recipe) -> {
            CraftingRecipe copy = Minecraft.getInstance().recipes.get(id);
            // A distinct object of the same class shows the copy was decoded rather than shared.
            assertTrue(copy != recipe && copy.getClass() == recipe.getClass());
            for (CraftingInput input : grids) {
                assertEquals(recipe.matches(input, level), copy.matches(input, level));
                // Results are compared by their printed form.
                if (recipe.matches(input, level)) assertEquals(recipe.assemble(input, null).toString(), copy.assemble(input, null).toString());
            }
        });
    }
}
