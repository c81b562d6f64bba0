[FluidInput.of("minecraft:water", 1000), FluidOutput.of("lava", 250), FluidInput.of("oritech:no_such_fluid", 500)].join("\n")
