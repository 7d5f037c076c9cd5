package com.fentario.touhou_shrine_maiden.network;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Server side of GlowPayload: the living entity with that id, in the sender's level, glows for that many ticks.
 */
public class ClientHandler {
    public static void handle(GlowPayload payload, IPayloadContext context) {
        context.enqueueWork(() -> {
            if (context.player().level().getEntity(payload.entityId()) instanceof LivingEntity living) {
                living.addEffect(new MobEffectInstance(MobEffects.GLOWING, payload.duration()));
            }
        });
    }
}
