/*
 * Checks what loading the mod produces in a started game. It covers register sizes, the creative
 * tab's contents, translations and tooltips, and data generation output. It also covers the music
 * disc in a jukebox and the note bullet renderers.
 */
package com.fentario.touhou_shrine_maiden;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fentario.touhou_shrine_maiden.init.ModEntities;
import com.fentario.touhou_shrine_maiden.item.ModArmorMaterials;
import com.fentario.touhou_shrine_maiden.item.ModCreativeModeTabs;
import com.fentario.touhou_shrine_maiden.item.ModItems;
import com.fentario.touhou_shrine_maiden.item.ModRecipes;
import com.fentario.touhou_shrine_maiden.sound.ModSounds;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.locale.Language;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest extends GameTest {
    @Test
    void loadingTheModFillsEveryRegister() {
        // These counts pin the size of each register, so adding or removing an entry means
        // updating them.
        assertEquals(42, ModItems.ITEMS.getEntries().size());
        assertEquals(33, ModEntities.ENTITIES.getEntries().size());
        assertEquals(1, ModSounds.SOUND_EVENTS.getEntries().size());
        assertEquals(4, ModRecipes.RECIPE_SERIALIZERS.getEntries().size());
        assertEquals(1, ModCreativeModeTabs.CREATIVE_MODE_TABS.getEntries().size());
        assertEquals(1, ModArmorMaterials.ARMOR_MATERIALS.getEntries().size());
        ModItems.ITEMS.getEntries().forEach(item -> assertEquals(item.getId().toString(), item.get().toString()));
        assertTrue(run("config").contains("Opened ConfigurationScreen: touhou_shrine_maiden configuration"));
    }

    @Test
    void creativeTabShowsTheModItems() {
        CreativeModeTab tab = ModCreativeModeTabs.TOUHOU_SHRINE_MAIDEN_TAB.get();
        assertEquals("Touhou Shrine Maiden", tab.getDisplayName().getString());
        assertEquals(ModItems.GOHEI_SANAE.get(), tab.getIconItem().getItem());
        List<Item> shown = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
        assertEquals(41, shown.size());
        // Every item except the power point item is shown, 42 - 1 = 41; the id labels any
        // assertion that fails.
        ModItems.ITEMS.getEntries().forEach(item -> assertEquals(item != ModItems.POWER_POINT_ITEM, shown.contains(item.get()), item.getId().toString()));
    }

    @Test
    void everyItemHasATranslatedNameInBothLanguages() {
        for (String locale : List.of("en_us", "zh_cn")) {
            Language.load(locale);
            // A missing translation makes the hover name fall back to the raw description id,
            // which this rejects.
            ModItems.ITEMS.getEntries().forEach(item -> assertNotEquals(item.get().getDescriptionId(), new ItemStack(item.get()).getHoverName().getString()));
        }
        // Switches back, so the tooltips below read English.
        Language.load("en_us");
        assertEquals(List.of("Reimu`s Gohei", "Right-click to fire a red note bullet. Can be repaired with 1 paper in a crafting table."),
                game.tooltip(new ItemStack(ModItems.GOHEI_REIMU.get())));
        assertEquals(List.of("Aimed Bullet Spell Card", "Track creatures with a glow effect (by default, creatures are marked with V)"),
                game.tooltip(new ItemStack(ModItems.getSpellCardItem("aimed_bullets"))));
    }

    @Test
    void dataGenerationWritesTheLangFilesAndItemTags(@TempDir Path output) throws Exception {
        Main.runData(output);
        String tags = "data/touhou_shrine_maiden/tags/item/";
        assertTrue(Files.readString(output.resolve(tags + "gohei_tag.json")).contains("touhou_shrine_maiden:tools/gohei_sanae"));
        // Splitting on the prefix yields one more piece than it has occurrences, hence the -1. For
        // example, text containing the prefix twice splits into 3.
        assertEquals(16, Files.readString(output.resolve(tags + "notebullet_tag.json")).split("notebullet_").length - 1);
        assertEquals(16, Files.readString(output.resolve(tags + "mentosbullet_tag.json")).split("mentos_").length - 1);
        // The generated English file must carry the cooldown message that the V key test looks
        // for.
        assertTrue(Files.readString(output.resolve("assets/touhou_shrine_maiden/lang/en_us.json")).contains("\"message.touhou_shrine_maiden.glow_cooldown\": \"Mark is on cooldown\""));
        assertTrue(Files.readString(output.resolve("assets/touhou_shrine_maiden/lang/zh_cn.json")).contains("\"item.touhou_shrine_maiden.tools.gohei_sanae\": \"早苗的御币\""));
    }

    @Test
    void musicDiscPlaysItsSongInAJukebox() {
        // The mod's disc plays its song. A note bullet is not a disc, so the second jukebox has
        // nothing to play, and that is the last line printed.
        String played = run("give music_disc_faith_is_for_the_transient_people", "jukebox", "give notebullet_blue_item", "jukebox");
        assertTrue(played.contains("Now playing: Original Composer:ZUN"));
        assertTrue(played.contains("touhou_shrine_maiden:faith_is_for_the_transient_people from [assets/touhou_shrine_maiden/sounds/"));
        assertTrue(played.endsWith("Nothing to play\n"));
        // The jukebox song registered for the disc must point at the mod's sound event.
        assertEquals(ModSounds.FAITH_IS_FOR_THE_TRANSIENT_PEOPLE.get(),
                server.jukeboxSongs.get(ModSounds.FAITH_IS_FOR_THE_TRANSIENT_PEOPLE_SONG.location()).soundEvent().value());
    }

    @Test
    void noteBulletsRenderTheModelInTheirColour() {
        // Every entity type in the register, not just the two thrown below, must have a renderer.
        ModEntities.ENTITIES.getEntries().forEach(type -> assertTrue(Minecraft.getInstance().renderers.containsKey(type.get())));
        String drawn = run("give notebullet_red_item", "use", "give mentos_blue", "use", "render");
        // The 24 vertices are the paper box's six faces of four, while the mentos bullet is drawn
        // as a flat item quad of 4 vertices.
        assertTrue(drawn.contains("NotebulletRenderer: 24 vertices, entity_cutout_no_cull touhou_shrine_maiden:textures/entity/notebullet/notebullet_red.png (present)"));
        assertTrue(drawn.contains("ThrownItemRenderer: 4 vertices, item touhou_shrine_maiden:bullets/mentos_blue"));
    }
}
