/** Stand-in for Minecraft's ResourceLocation: a namespace:path id. */
package net.minecraft.resources;

import com.google.gson.*;
import com.mojang.serialization.Codec;

public record ResourceLocation(String namespace, String path) {
  public static final Codec<ResourceLocation> CODEC = new Codec<>() {
    public ResourceLocation decode(JsonElement json) { return parse(json.getAsString()); }
    public JsonElement encode(ResourceLocation id) { return new JsonPrimitive(id.toString()); }
  };

  public static ResourceLocation parse(String id) {
    // Bad characters throw IllegalArgumentException here; Minecraft throws
    // ResourceLocationException.
    if (!id.matches("([a-z0-9_.-]*:)?[a-z0-9_./-]*")) throw new IllegalArgumentException("Bad character in id " + id);
    String[] parts = id.split(":", -1);
    return parts.length == 1 ? withDefaultNamespace(id) : new ResourceLocation(parts[0], parts[1]);
  }

  public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }

  /**
   * No character check here, unlike Minecraft, which rejects invalid namespaces and paths.
   */
  public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }

  public String getPath() { return path; }

  public String toString() { return namespace + ":" + path; }
}
