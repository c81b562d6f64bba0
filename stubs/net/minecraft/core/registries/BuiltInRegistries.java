/** Stand-in for Minecraft's BuiltInRegistries: the fluid registry alone. */
package net.minecraft.core.registries;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.*;

public final class BuiltInRegistries {
  public static final FluidRegistry FLUID = new FluidRegistry(Map.of(
      ResourceLocation.parse("empty"), Fluids.EMPTY, ResourceLocation.parse("water"), Fluids.WATER, ResourceLocation.parse("lava"), Fluids.LAVA));

  public record FluidRegistry(Map<ResourceLocation, Fluid> byId) {
    public Fluid get(ResourceLocation id) { return byId.getOrDefault(id, Fluids.EMPTY); }

    /**
     * An unregistered fluid gives null here; Minecraft's defaulted fluid registry returns
     * minecraft:empty.
     */
    public ResourceLocation getKey(Fluid fluid) {
      return byId.keySet().stream().filter(id -> byId.get(id) == fluid).findFirst().orElse(null);
    }
  }
}
