// Stand-in for Minecraft's Items: the vanilla items the mod's code and recipes name.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item PAPER = register("paper", new Item.Properties());
    public static final Item GOLD_NUGGET = register("gold_nugget", new Item.Properties());
    public static final Item IRON_NUGGET = register("iron_nugget", new Item.Properties());
    /**
     * Unlike Minecraft, these discs name no jukebox song, so getJukeboxSong gives null.
     */
    public static final Item MUSIC_DISC_13 = register("music_disc_13", new Item.Properties().stacksTo(1));
    public static final Item MUSIC_DISC_CAT = register("music_disc_cat", new Item.Properties().stacksTo(1));

    private static Item register(String name, Item.Properties properties) {
        return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), new Item(properties));
    }
}
