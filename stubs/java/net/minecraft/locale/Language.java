// Stand-in for Minecraft's Language: the lang files of one locale, from every namespace.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.packs.resources.ResourceManager;

public class Language {
    private static Language instance = new Language(Map.of());
    private final Map<String, String> entries;

    private Language(Map<String, String> entries) {
        this.entries = entries;
    }

    public static Language getInstance() {
        return instance;
    }

    /** Loads assets/<namespace>/lang/<locale>.json of every namespace on the class path. */
    public static void load(String locale) {
        Map<String, String> entries = new HashMap<>();
        ResourceManager.listJson("assets", "lang").forEach((id, json) -> {
            if (id.getPath().equals(locale)) json.getAsJsonObject().entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
        });
        instance = new Language(entries);
    }

    public String getOrDefault(String key) {
        return entries.getOrDefault(key, key);
    }
}
