/** Stand-in for KubeJS's UniqueIdBuilder. */
package dev.latvian.mods.kubejs.recipe.component;

import net.minecraft.resources.ResourceLocation;

public class UniqueIdBuilder {
  private String id = "";

  public void append(ResourceLocation part) { id += (id.isEmpty() ? "" : "_") + part; }

  public String toString() { return id; }
}
