/** Stand-in for DataFixerUpper's Codec, on Gson JSON. */
package com.mojang.serialization;

import com.google.gson.*;

public interface Codec<A> {
  Codec<Long> LONG = new Codec<>() {
    public Long decode(JsonElement json) { return json.getAsLong(); }
    public JsonElement encode(Long value) { return new JsonPrimitive(value); }
  };

  /**
   * DFU's decode goes through DynamicOps and returns a DataResult; here bad JSON throws.
   */
  A decode(JsonElement json);

  JsonElement encode(A value);

  default MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this, null); }

  default MapCodec<A> optionalFieldOf(String name, A fallback) { return new MapCodec<>(name, this, fallback); }
}
