// Stand-in for Minecraft's MinecraftServer: the integrated server. It loads the data packs
// (item tags, recipes, jukebox songs) from the class path, holds the one level and its player, and counts its ticks.
package net.minecraft.server;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
    public final Map<ResourceLocation, CraftingRecipe> recipes = new LinkedHashMap<>();
    public final Map<ResourceLocation, JukeboxSong> jukeboxSongs = new LinkedHashMap<>();
    private int tickCount;
    private final Level overworld = new Level(this);
    private final Player player = new Player(overworld);

    public MinecraftServer() {
        ResourceManager.listJson("data", "tags/item").forEach((id, json) -> {
            Set<Item> items = new HashSet<>();
            // Each value is read as a plain item id, but vanilla tag files may also name other
            // tags with a leading #.
            json.getAsJsonObject().getAsJsonArray("values").forEach(v -> items.add(BuiltInRegistries.ITEM.get(ResourceLocation.parse(v.getAsString()))));
            BuiltInRegistries.ITEM.bindTag(TagKey.create(Registries.ITEM, id), items);
        });
        ResourceManager.listJson("data", "recipe").forEach((id, json) -> {
            RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(json.getAsJsonObject().get("type").getAsString()));
            // An unknown recipe type stops the whole server here, while vanilla logs the bad
            // recipe and skips it.
            if (serializer == null) throw new IllegalStateException("Recipe " + id + " names an unknown type");
            recipes.put(id, (CraftingRecipe) serializer.codec().decode(json.getAsJsonObject()));
        });
        ResourceManager.listJson("data", "jukebox_song").forEach((id, json) -> {
            JsonObject song = json.getAsJsonObject();
            JsonElement description = song.get("description");
            jukeboxSongs.put(id, new JukeboxSong(Holder.direct(BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse(song.get("sound_event").getAsString()))),
                    description.isJsonObject() ? Component.translatable(description.getAsJsonObject().get("translate").getAsString()) : Component.literal(description.getAsString()),
                    song.get("length_in_seconds").getAsFloat(), song.get("comparator_output").getAsInt()));
        });
        overworld.addFreshEntity(player);
    }

    public Level overworld() {
        return overworld;
    }

    public Player getPlayer() {
        return player;
    }

    public int getTickCount() {
        return tickCount;
    }

    /** Ticks the level, then posts ServerTickEvent.Post. */
    public void tick() {
        tickCount++;
        overworld.tick();
        // Only the Post event is posted here, but NeoForge's server also posts ServerTickEvent.Pre
        // before ticking its levels.
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
    }
}
