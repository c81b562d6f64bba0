/*
 * Before RecipeManager parses recipe JSON, this edits each object whose "type" is a listed Oritech
 * type, in place. Fields it finds missing get defaults. For example,
 * {"type":"oritech:foundry","ingredients":[...]} gains "results":[],
 * "fluidInput":{"fluid":"minecraft:empty","amount":0} and "fluidOutputs":[]. Fields that are
 * already present are left as they are.
 */
package com.soldanex.kubejsoritech.mixin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.item.crafting.RecipeManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RecipeManager.class)
public class RecipeManagerMixin {

  /**
   * Exact "type" strings that receive defaults. Any other type passes through unchanged.
   */
  private static final Set<String> ORITECH_TYPES = Set.of(
      "oritech:pulverizer",
      "oritech:grinder",
      "oritech:assembler",
      "oritech:centrifuge",
      "oritech:foundry",
      "oritech:laser",
      "oritech:atomic_forge",
      "oritech:particle_collision",
      "oritech:cooler",
      "oritech:refinery",
      "oritech:centrifuge_fluid"
  );

  /**
   * The HEAD injection runs before the body of apply, so later parsing sees the filled-in JSON.
   */
  @Inject(
      method = "apply(Ljava/util/Map;Lnet/minecraft/server/packs/resources/ResourceManager;Lnet/minecraft/util/profiling/ProfilerFiller;)V",
      at = @At("HEAD")
  )
  private void kubejsOritech$addMissingFields(
      Map<ResourceLocation, JsonElement> recipes,
      ResourceManager resourceManager,
      ProfilerFiller profiler,
      CallbackInfo ci) {

    for (Map.Entry<ResourceLocation, JsonElement> entry : recipes.entrySet()) {
      // Entries that are not objects, or that have no "type", are skipped rather than rejected.
      if (!entry.getValue().isJsonObject()) continue;
      JsonObject json = entry.getValue().getAsJsonObject();

      if (!json.has("type")) continue;
      String type = json.get("type").getAsString();
      if (!ORITECH_TYPES.contains(type)) continue;

      if (!json.has("ingredients")) {
        json.add("ingredients", new JsonArray());
      }
      if (!json.has("results")) {
        json.add("results", new JsonArray());
      }
      // The default uses the path "empty", which ORITECH_FLUID_CODEC decodes to FluidStack.EMPTY.
      if (!json.has("fluidInput")) {
        JsonObject emptyFluid = new JsonObject();
        emptyFluid.addProperty("fluid", "minecraft:empty");
        emptyFluid.addProperty("amount", 0);
        json.add("fluidInput", emptyFluid);
      }
      if (!json.has("fluidOutputs")) {
        json.add("fluidOutputs", new JsonArray());
      }
    }
  }
}
