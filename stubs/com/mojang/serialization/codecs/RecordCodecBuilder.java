/** Stand-in for DataFixerUpper's RecordCodecBuilder: a two-field JSON object codec. */
package com.mojang.serialization.codecs;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
  public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

  F read(JsonElement json) {
    JsonElement value = json.getAsJsonObject().get(field.name());
    if (value != null) return field.codec().decode(value);
    // A missing required key throws here, where DFU reports an error DataResult.
    if (field.fallback() == null) throw new IllegalArgumentException("No key " + field.name());
    return field.fallback();
  }

  void write(JsonObject json, O value) { json.add(field.name(), field.codec().encode(getter.apply(value))); }

  public static final class Instance<O> {
    /**
     * Takes exactly two fields here; DFU's group has overloads for up to sixteen.
     */
    public <A, B> Group<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new Group<>(a, b, null); }
  }

  public record Group<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, BiFunction<A, B, O> factory) implements Codec<O> {
    public Codec<O> apply(Instance<O> instance, BiFunction<A, B, O> factory) { return new Group<>(a, b, factory); }

    public O decode(JsonElement json) { return factory.apply(a.read(json), b.read(json)); }

    public JsonElement encode(O value) {
      JsonObject json = new JsonObject();
      a.write(json, value);
      b.write(json, value);
      return json;
    }
  }
}
