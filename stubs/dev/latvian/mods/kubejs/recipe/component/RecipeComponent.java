/** Stand-in for KubeJS's RecipeComponent. */
package dev.latvian.mods.kubejs.recipe.component;

import com.mojang.serialization.Codec;
import dev.latvian.mods.kubejs.recipe.filter.RecipeMatchContext;
import dev.latvian.mods.kubejs.recipe.match.ReplacementMatchInfo;
import dev.latvian.mods.rhino.type.TypeInfo;

public interface RecipeComponent<T> {
  Codec<T> codec();

  TypeInfo typeInfo();

  boolean hasPriority(RecipeMatchContext cx, Object from);

  boolean matches(RecipeMatchContext cx, T value, ReplacementMatchInfo match);

  boolean isEmpty(T value);

  void buildUniqueId(UniqueIdBuilder builder, T value);

  boolean allowEmpty();
}
