/** Stand-in for KubeJS's RecipeComponentType. */
package dev.latvian.mods.kubejs.recipe.component;

import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;

public record RecipeComponentType<T>(ResourceLocation id, Function<RecipeComponentType<?>, RecipeComponent<?>> factory) {
  public static RecipeComponentType<?> unit(ResourceLocation id, Function<RecipeComponentType<?>, RecipeComponent<?>> factory) {
    return new RecipeComponentType<>(id, factory);
  }

  public RecipeComponent<?> instance() { return factory.apply(this); }

  public String toString() { return id.toString(); }
}
