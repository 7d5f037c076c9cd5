/*
 * Declares the mod's sound events through a deferred register, plus a resource key for one jukebox
 * song. registerSound queues a sound whose id reuses its registry name, and register attaches the
 * sound register to the mod event bus so that queued entries are created during registration.
 */
package com.fentario.touhou_shrine_maiden.sound;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.JukeboxSong;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    /**
     * This must be initialized before FAITH_IS_FOR_THE_TRANSIENT_PEOPLE, because static fields
     * initialize in textual order and registerSound already uses this register.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "touhou_shrine_maiden");

    public static Supplier<SoundEvent> registerSound(String name){
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("touhou_shrine_maiden",name);
        // The returned supplier only yields a value after this register has been attached to the
        // event bus and registration has run.
        return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(id));
    }

    public static final DeferredRegister<JukeboxSong> JUKEBOX_SONGS = DeferredRegister.create(Registries.JUKEBOX_SONG, "touhou_shrine_maiden");

    public static final Supplier<SoundEvent> FAITH_IS_FOR_THE_TRANSIENT_PEOPLE = registerSound("faith_is_for_the_transient_people");
    public static final ResourceKey<JukeboxSong> FAITH_IS_FOR_THE_TRANSIENT_PEOPLE_SONG = createSong("faith_is_for_the_transient_people");
    /**
     * Builds only a key naming touhou_shrine_maiden:<name> in the jukebox song registry; nothing
     * is registered here.
     */
    private static ResourceKey<JukeboxSong> createSong(String name) {
        return ResourceKey.create(Registries.JUKEBOX_SONG, ResourceLocation.fromNamespaceAndPath("touhou_shrine_maiden", name));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
