// Stand-in for Minecraft's TagsProvider: writes data/<ns>/tags/<registry>/<name>.json for
// each tag a subclass fills.
package net.minecraft.data.tags;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<T>, Set<T>> builders = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.output = output;
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> tag) {
        // A set, so a value added twice is written once; Minecraft's tag builder keeps a list.
        Set<T> values = builders.computeIfAbsent(tag, t -> new LinkedHashSet<>());
        return new TagAppender<>(values);
    }

    @Override
    public void run() throws IOException {
        // Joining blocks here; Minecraft chains the writes onto this future.
        addTags(lookupProvider.join());
        Registry<T> registry = BuiltInRegistries.get(registryKey);
        for (Map.Entry<TagKey<T>, Set<T>> entry : builders.entrySet()) {
            JsonArray values = new JsonArray();
            // An unregistered value fails with a NullPointerException; Minecraft instead reports
            // all missing references of a tag together.
            entry.getValue().forEach(v -> values.add(registry.getKey(v).toString()));
            JsonObject json = new JsonObject();
            json.add("values", values);
            TagKey<T> tag = entry.getKey();
            DataProvider.saveStable(json, output.getOutputFolder().resolve("data/" + tag.location().getNamespace() + "/tags/"
                    + registryKey.location().getPath() + "/" + tag.location().getPath() + ".json"));
        }
    }

    @Override
    public String getName() {
        return "Tags for " + registryKey.location();
    }

    public interface TagLookup<T> {
        static <T> TagLookup<T> empty() {
            return new TagLookup<>() {
            };
        }
    }

    public static class TagAppender<T> {
        private final Set<T> values;

        private TagAppender(Set<T> values) {
            this.values = values;
        }

        public TagAppender<T> add(T value) {
            values.add(value);
            return this;
        }
    }
}
