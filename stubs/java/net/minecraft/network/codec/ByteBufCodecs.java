// Stand-in for Minecraft's ByteBufCodecs: the stream codecs the mod uses.
package net.minecraft.network.codec;

import java.nio.charset.StandardCharsets;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Integer> INT = StreamCodec.of(ByteBuf::writeInt, ByteBuf::readInt);

    /** The value's JSON form, as a length and its UTF-8 bytes. */
    static <T> StreamCodec<ByteBuf, T> fromCodec(Codec<T> codec) {
        return StreamCodec.of((buffer, value) -> {
            byte[] bytes = codec.encode(value).toString().getBytes(StandardCharsets.UTF_8);
            buffer.writeInt(bytes.length).writeBytes(bytes);
        }, buffer -> codec.decode(JsonParser.parseString(buffer.readCharSequence(buffer.readInt(), StandardCharsets.UTF_8).toString())));
    }
}
