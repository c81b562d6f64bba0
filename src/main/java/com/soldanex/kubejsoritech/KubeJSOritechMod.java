/*
 * Mod entry point under the id kubejs_oritech. Its constructor only logs start-up and registers
 * nothing on the mod event bus.
 */
package com.soldanex.kubejsoritech;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(KubeJSOritechMod.MOD_ID)
public class KubeJSOritechMod {
    public static final String MOD_ID = "kubejs_oritech";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public KubeJSOritechMod(IEventBus modEventBus) {
        LOGGER.info("KubeJS Oritech mod initializing...");
    }
}
