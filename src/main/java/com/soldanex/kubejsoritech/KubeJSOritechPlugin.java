/*
 * KubeJS plugin that registers the oritech:fluid recipe component and exposes the two fluid helper
 * classes to scripts. KubeJS calls these hooks during its own start-up, and each one only
 * registers or logs.
 */
package com.soldanex.kubejsoritech;

import dev.latvian.mods.kubejs.plugin.KubeJSPlugin;
import dev.latvian.mods.kubejs.recipe.component.RecipeComponentTypeRegistry;
import dev.latvian.mods.kubejs.script.BindingRegistry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KubeJSOritechPlugin implements KubeJSPlugin {
    public static final String MOD_ID = "kubejs_oritech";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void afterInit() {
        LOGGER.info("KubeJS Oritech initialized");
    }

    @Override
    public void registerRecipeComponents(RecipeComponentTypeRegistry registry) {
        // Registering TYPE lets recipe schemas refer to fluid fields that use
        // OritechFluidComponent's codec.
        registry.register(OritechFluidComponent.TYPE);
        LOGGER.info("Registered oritech:fluid component");
    }

    @Override
    public void registerBindings(BindingRegistry bindings) {
        // Scripts reach the static method by this name, for example
        // FluidInput.of("minecraft:water", 1000).
        bindings.add("FluidInput", FluidInputHelper.class);
        bindings.add("FluidOutput", FluidOutputHelper.class);
    }
}
