/*
 * Recipe component that reads and writes a FluidStack as an object with a "fluid" id and an
 * optional "amount". TYPE builds one instance per use through the record constructor, and codec()
 * hands KubeJS the shared ORITECH_FLUID_CODEC. Empty and null stacks are allowed and add nothing
 * to a recipe's unique id.
 */
package com.soldanex.kubejsoritech;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.latvian.mods.kubejs.recipe.component.RecipeComponent;
import dev.latvian.mods.kubejs.recipe.component.RecipeComponentType;
import dev.latvian.mods.kubejs.recipe.component.UniqueIdBuilder;
import dev.latvian.mods.kubejs.recipe.filter.RecipeMatchContext;
import dev.latvian.mods.kubejs.recipe.match.ReplacementMatchInfo;
import dev.latvian.mods.rhino.type.TypeInfo;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.FluidStack;

public record OritechFluidComponent(RecipeComponentType<?> type) implements RecipeComponent<FluidStack> {

  /**
   * Default used when "amount" is absent, so {"fluid":"minecraft:water"} decodes to 81000 units.
   */
  public static final long BUCKET_AMOUNT = 81_000L;

  /**
   * Encoding widens the int amount to a long, and an empty stack is written with the id
   * minecraft:empty.
   */
  public static final Codec<FluidStack> ORITECH_FLUID_CODEC = RecordCodecBuilder.create(
      instance -> instance.group(
          ResourceLocation.CODEC
              .fieldOf("fluid")
              .forGetter(stack -> stack.isEmpty() ?
                  ResourceLocation.withDefaultNamespace("empty") :
                  BuiltInRegistries.FLUID.getKey(stack.getFluid())),
          Codec.LONG
              .optionalFieldOf("amount", BUCKET_AMOUNT)
              .forGetter(stack -> (long) stack.getAmount()))
      .apply(instance, (fluidId, amount) -> {
        // Handle "empty" special case
        if (fluidId.getPath().equals("empty")) {
          // Only the path is checked, so both minecraft:empty and oritech:empty decode to the
          // empty stack, whatever the amount.
          return FluidStack.EMPTY;
        }
        Fluid fluid = BuiltInRegistries.FLUID.get(fluidId);
        if (fluid == Fluids.EMPTY) {
          return FluidStack.EMPTY;
        }
        // intValue narrows the long, so an amount beyond the int range wraps rather than failing.
        return new FluidStack(fluid, amount.intValue());
      })
  );

  /**
   * Raw cast adapts the wildcard type to RecipeComponentType<FluidStack>. The component is
   * registered under oritech:fluid.
   */
  public static final RecipeComponentType<FluidStack> TYPE =
      (RecipeComponentType) RecipeComponentType.unit(
          ResourceLocation.fromNamespaceAndPath("oritech", "fluid"),
          OritechFluidComponent::new);

  @Override
  public Codec<FluidStack> codec() {
    return ORITECH_FLUID_CODEC;
  }

  @Override
  public TypeInfo typeInfo() {
    return TypeInfo.of(FluidStack.class);
  }

  @Override
  public boolean hasPriority(RecipeMatchContext cx, Object from) {
    // Values that are already a FluidStack or a Fluid get priority for this component when KubeJS
    // picks one.
    return from instanceof FluidStack || from instanceof Fluid;
  }

  @Override
  public boolean matches(RecipeMatchContext cx, FluidStack value, ReplacementMatchInfo match) {
    return false;
  }

  @Override
  public boolean isEmpty(FluidStack value) {
    return value == null || value.isEmpty();
  }

  @Override
  public void buildUniqueId(UniqueIdBuilder builder, FluidStack value) {
    if (!isEmpty(value)) {
      // Only the fluid id is appended, so stacks of the same fluid with different amounts add the
      // same text.
      builder.append(BuiltInRegistries.FLUID.getKey(value.getFluid()));
    }
  }

  @Override
  public boolean allowEmpty() {
    return true;
  }

  @Override
  public String toString() {
    return type.toString();
  }
}
