// Stand-in for Minecraft's Ingredient: matches stacks of some items or of an item
// tag. Its JSON form is {"item": id}, {"tag": id} or a list of those.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
    public static final Codec<Ingredient> CODEC = Codec.of(Ingredient::fromJson, Ingredient::toJson);
    private final List<Item> items;
    private final List<TagKey<Item>> tags;

    private Ingredient(List<Item> items, List<TagKey<Item>> tags) {
        this.items = items;
        this.tags = tags;
    }

    public static Ingredient of(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList(), List.of());
    }

    @Override
    public boolean test(ItemStack stack) {
        // An empty ingredient matches nothing here, while in Minecraft it matches exactly the
        // empty stack.
        return stack != null && (items.stream().anyMatch(stack::is) || tags.stream().anyMatch(stack::is));
    }

    /** One stack of each item, tag members included. */
    public ItemStack[] getItems() {
        List<Item> all = new ArrayList<>(items);
        tags.forEach(tag -> all.addAll(BuiltInRegistries.ITEM.getTag(tag)));
        return all.stream().map(ItemStack::new).toArray(ItemStack[]::new);
    }

    private static Ingredient fromJson(JsonElement json) {
        List<Item> items = new ArrayList<>();
        List<TagKey<Item>> tags = new ArrayList<>();
        // An empty JSON list gives an ingredient matching nothing, where Minecraft's codec rejects
        // it.
        for (JsonElement value : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
            JsonObject object = value.getAsJsonObject();
            if (object.has("tag")) {
                tags.add(TagKey.create(Registries.ITEM, ResourceLocation.parse(object.get("tag").getAsString())));
            } else {
                Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(object.get("item").getAsString()));
                if (item == null) throw new IllegalArgumentException("Unknown item " + object.get("item"));
                items.add(item);
            }
        }
        return new Ingredient(items, tags);
    }

    private static JsonElement toJson(Ingredient ingredient) {
        JsonArray values = new JsonArray();
        ingredient.items.forEach(item -> values.add(value("item", item.toString())));
        ingredient.tags.forEach(tag -> values.add(value("tag", tag.location().toString())));
        return values.size() == 1 ? values.get(0) : values;
    }

    private static JsonObject value(String key, String id) {
        JsonObject object = new JsonObject();
        object.addProperty(key, id);
        return object;
    }
}
