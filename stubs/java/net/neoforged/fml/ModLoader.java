// Stand-in for FML's mod loading: finds each mod named in a META-INF/neoforge.mods.toml on the class path,
// constructs its @Mod classes for this dist, registers its @EventBusSubscriber methods (mod-bus events on the
// mod's bus, the rest on the game bus), then posts the registry, payload, key, layer, renderer and setup events.
package net.neoforged.fml;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.packs.resources.ResourceManager;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
    public static final Map<String, ModContainer> MODS = new LinkedHashMap<>();
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");

    /** Loads the mods once; later calls find them loaded. */
    public static synchronized void load(Dist dist) {
        if (!MODS.isEmpty()) return;
        BuiltInRegistries.bootstrap();
        try {
            for (Path toml : ResourceManager.find("META-INF/neoforge.mods.toml")) {
                List<Class<?>> classes = new ArrayList<>();
                Path root = toml.getParent().getParent();
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                        String name = root.relativize(file).toString().replace('/', '.');
                        classes.add(Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader()));
                    }
                }
                String table = "";
                for (String line : Files.readAllLines(toml)) {
                    if (line.trim().startsWith("[")) table = line.trim();
                    Matcher id = MOD_ID.matcher(line);
                    // only [[mods]] tables name this file's mods; the dependency tables name others
                    if (table.equals("[[mods]]") && id.find()) loadMod(new ModContainer(id.group(1), BusBuilder.builder().build()), classes, dist);
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load the mods", e);
        }
        BuiltInRegistries.REGISTRIES.forEach(registry -> postModBus(new RegisterEvent(registry)));
        postModBus(new RegisterPayloadHandlersEvent());
        // Posted whatever the dist, as are the renderer events and FMLClientSetupEvent below,
        // whereas FML posts these client events only on the client.
        postModBus(new RegisterKeyMappingsEvent());
        EntityRenderersEvent.RegisterLayerDefinitions layers = postModBus(new EntityRenderersEvent.RegisterLayerDefinitions());
        Minecraft.getInstance().createRenderers(postModBus(new EntityRenderersEvent.RegisterRenderers()).renderers, layers.layers);
        postModBus(new FMLClientSetupEvent());
    }

    public static <T extends Event> T postModBus(T event) {
        MODS.values().forEach(mod -> mod.getEventBus().post(event));
        return event;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void loadMod(ModContainer mod, List<Class<?>> classes, Dist dist) throws ReflectiveOperationException {
        MODS.put(mod.getModId(), mod);
        for (Class<?> type : classes) {
            Mod entry = type.getAnnotation(Mod.class);
            if (entry == null || !entry.value().equals(mod.getModId()) || !Arrays.asList(entry.dist()).contains(dist)) continue;
            // the constructor gets the parameters it declares: the mod bus, the container, the dist
            Constructor<?> constructor = type.getConstructors()[0];
            try {
                constructor.newInstance(Arrays.stream(constructor.getParameterTypes())
                        .map(p -> p == IEventBus.class ? mod.getEventBus() : p == ModContainer.class ? mod : dist).toArray());
            } catch (InvocationTargetException e) {
                throw new IllegalStateException("Failed to construct " + type.getName(), e.getCause());
            }
        }
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber == null || !subscriber.modid().equals(mod.getModId()) || !Arrays.asList(subscriber.value()).contains(dist)) continue;
            for (Method method : type.getDeclaredMethods()) {
                // Non-static @SubscribeEvent methods are skipped silently here, where NeoForge's
                // bus throws on them when it registers a class.
                if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers())) continue;
                Class<?> event = method.getParameterTypes()[0];
                method.setAccessible(true);
                (IModBusEvent.class.isAssignableFrom(event) ? mod.getEventBus() : NeoForge.EVENT_BUS).addListener((Class) event, e -> {
                    try {
                        method.invoke(null, e);
                    } catch (ReflectiveOperationException ex) {
                        throw new IllegalStateException("Subscriber " + method + " failed", ex.getCause());
                    }
                });
            }
        }
    }
}
