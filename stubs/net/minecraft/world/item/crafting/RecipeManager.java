/** Stand-in for Minecraft's RecipeManager: apply keeps the recipes. */
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;

public class RecipeManager {
  public Map<ResourceLocation, JsonElement> recipes;

  /**
   * Only keeps the map; Minecraft parses each recipe JSON here.
   */
  public void apply(Map<ResourceLocation, JsonElement> recipes, ResourceManager manager, ProfilerFiller profiler) { this.recipes = recipes; }
}
