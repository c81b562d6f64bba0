/*
 * Builds a NeoForge FluidStack from a fluid id string and an amount, for scripts that call it as
 * FluidOutput.of.
 */
package com.soldanex.kubejsoritech;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.FluidStack;

public class FluidOutputHelper {
    public static FluidStack of(String fluidId, int amount) {
        // parse throws on a malformed id, and an id without a namespace, such as "water", resolves
        // under minecraft.
        ResourceLocation loc = ResourceLocation.parse(fluidId);
        Fluid fluid = BuiltInRegistries.FLUID.get(loc);
        if (fluid == Fluids.EMPTY)
            return FluidStack.EMPTY;
        return new FluidStack(fluid, amount);
    }
}
