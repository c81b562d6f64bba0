/** Stand-in for KubeJS's RecipeMatchContext. */
package dev.latvian.mods.kubejs.recipe.filter;

public interface RecipeMatchContext {}
