/*
 * Registers the glow payload during NeoForge's payload registration event so it can be sent from
 * client to server.
 */
package com.fentario.touhou_shrine_maiden.network;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "touhou_shrine_maiden")
public class ModMessages {

    @SubscribeEvent
    public static void register(final RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("touhou_shrine_maiden");

        // playToServer binds the payload type and codec for the client-to-server direction, and
        // each decoded GlowPayload is passed to ClientHandler::handle on the receiving side.
        registrar.playToServer(
                GlowPayload.TYPE,
                GlowPayload.STREAM_CODEC,
                ClientHandler::handle
        );
    }
}
