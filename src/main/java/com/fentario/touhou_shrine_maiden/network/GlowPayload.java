/*
 * A network payload carrying two ints, an entity id and a duration, identified as
 * touhou_shrine_maiden:glow and written to and read from the buffer by a composite stream codec.
 */
package com.fentario.touhou_shrine_maiden.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record GlowPayload(int entityId, int duration) implements CustomPacketPayload {
    public static final Type<GlowPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("touhou_shrine_maiden", "glow"));

    /**
     * Writes entityId and then duration as fixed four-byte ints, and reads them back in that same
     * order into the constructor, so the two fields must stay in this order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, GlowPayload> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.INT, GlowPayload::entityId,
                    ByteBufCodecs.INT, GlowPayload::duration,
                    GlowPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
