// Stand-in for Minecraft's resource manager: the data and asset files of every pack folder on the class path.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

/**
 * Offers static class-path lookups, which the real ResourceManager, an interface over the loaded
 * packs, does not. find keeps only file: URLs, so resources packed inside jars are never listed.
 */
public class ResourceManager {
    /** Every copy of a resource in the class path's folders. */
    public static List<Path> find(String name) {
        List<Path> paths = new ArrayList<>();
        try {
            for (URL url : Collections.list(ResourceManager.class.getClassLoader().getResources(name))) {
                if (url.getProtocol().equals("file")) paths.add(Path.of(url.toURI()));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the class path for " + name, e);
        }
        return paths;
    }

    /** The JSON files under <root>/<namespace>/<dir>/, keyed namespace:path-below-dir without ".json". */
    public static Map<ResourceLocation, JsonElement> listJson(String root, String dir) {
        Map<ResourceLocation, JsonElement> files = new TreeMap<>((a, b) -> a.toString().compareTo(b.toString()));
        try {
            for (Path rootPath : find(root)) {
                try (Stream<Path> namespaces = Files.list(rootPath)) {
                    for (Path base : namespaces.map(n -> n.resolve(dir)).filter(Files::isDirectory).toList()) {
                        try (Stream<Path> walk = Files.walk(base)) {
                            walk.filter(p -> p.toString().endsWith(".json")).forEach(p -> {
                                String path = base.relativize(p).toString();
                                files.put(ResourceLocation.fromNamespaceAndPath(rootPath.relativize(base).getName(0).toString(),
                                        path.substring(0, path.length() - 5)), readJson(p));
                            });
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return files;
    }

    public static JsonElement readJson(Path path) {
        try {
            return JsonParser.parseString(Files.readString(path));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static boolean exists(String name) {
        return ResourceManager.class.getClassLoader().getResource(name) != null;
    }
}
