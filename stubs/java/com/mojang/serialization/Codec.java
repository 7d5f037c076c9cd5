// Stand-in for DataFixerUpper's Codec: turns a value into JSON (Gson) and back.
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

public interface Codec<A> {
    Codec<Integer> INT = of(JsonElement::getAsInt, JsonPrimitive::new);

    A decode(JsonElement json);

    JsonElement encode(A value);

    static <A> Codec<A> of(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
        return new Codec<>() {
            @Override
            public A decode(JsonElement json) {
                return decoder.apply(json);
            }

            @Override
            public JsonElement encode(A value) {
                return encoder.apply(value);
            }
        };
    }

    /** The value under a required key of a JSON object. */
    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>() {
            @Override
            public A decode(JsonObject json) {
                // A missing key throws JsonParseException here; DataFixerUpper's field codecs
                // instead return an error DataResult.
                if (!json.has(name)) throw new JsonParseException("No key " + name + " in " + json);
                return Codec.this.decode(json.get(name));
            }

            @Override
            public void encode(A value, JsonObject json) {
                json.add(name, Codec.this.encode(value));
            }
        };
    }
}
