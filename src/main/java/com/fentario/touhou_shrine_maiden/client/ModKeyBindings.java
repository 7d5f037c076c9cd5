/*
 * Defines the single glow-target key, bound to V by default and active only in game, and registers
 * it with the client key-mapping event.
 */
package com.fentario.touhou_shrine_maiden.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.settings.KeyConflictContext;

public class ModKeyBindings {
    /**
     * ClientEvents polls this same instance, and its two translation keys are named in the English
     * language provider.
     */
    public static final KeyMapping GLOW_TARGET_KEY = new KeyMapping(
            "key.touhou_shrine_maiden.glow_target",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            InputConstants.KEY_V,
            "key.category.touhou_shrine_maiden"
    );

    public static void register(RegisterKeyMappingsEvent event) {
        event.register(GLOW_TARGET_KEY);
    }
}
