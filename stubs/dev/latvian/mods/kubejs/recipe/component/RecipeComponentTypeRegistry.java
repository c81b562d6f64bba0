/** Stand-in for KubeJS's RecipeComponentTypeRegistry. */
package dev.latvian.mods.kubejs.recipe.component;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class RecipeComponentTypeRegistry {
  public final Map<ResourceLocation, RecipeComponentType<?>> types = new HashMap<>();

  public void register(RecipeComponentType<?> type) { types.put(type.id(), type); }
}
