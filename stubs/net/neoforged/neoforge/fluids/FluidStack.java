/** Stand-in for NeoForge's FluidStack. */
package net.neoforged.neoforge.fluids;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.material.*;

/**
 * Immutable here, unlike NeoForge's mutable FluidStack.
 */
public record FluidStack(Fluid fluid, int amount) {
  public static final FluidStack EMPTY = new FluidStack(Fluids.EMPTY, 0);

  public boolean isEmpty() { return fluid == Fluids.EMPTY || amount <= 0; }

  public Fluid getFluid() { return fluid; }

  public int getAmount() { return amount; }

  public String toString() { return amount + " " + BuiltInRegistries.FLUID.getKey(fluid); }
}
