/*
 * Builds a NeoForge FluidStack from a fluid id string and an amount, for scripts that call it as
 * FluidInput.of.
 */
package com.soldanex.kubejsoritech;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.FluidStack;

public class FluidInputHelper {
    public static FluidStack of(String fluidId, int amount) {
        ResourceLocation loc = ResourceLocation.parse(fluidId);
        Fluid fluid = BuiltInRegistries.FLUID.get(loc);
        // An unregistered id comes back from the fluid registry as Fluids.EMPTY, so it yields
        // FluidStack.EMPTY and the amount is dropped.
        if (fluid == Fluids.EMPTY)
            return FluidStack.EMPTY;
        return new FluidStack(fluid, amount);
    }
}
