/*
 * Drives the mod through StandInLauncher: start runs its main once before all tests, which builds
 * the mod and fills the shared COMPONENTS and BINDINGS registries from each listed plugin. The
 * tests then check the oritech:fluid component's codec and helpers, evaluate scripts against the
 * bindings, and pass recipe JSON through the mixin handlers and RecipeManager.
 */
import static com.google.gson.JsonParser.parseString;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonElement;
import com.soldanex.kubejsoritech.OritechFluidComponent;
import dev.latvian.mods.kubejs.recipe.component.UniqueIdBuilder;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.FluidStack;
import org.junit.jupiter.api.*;

class ModTest {
  @BeforeAll // checks @Mod against the toml, constructs the mod, loads the plugin
  static void start() throws Exception { StandInLauncher.main(new String[0]); }

  @Test
  void registeredFluidComponentReadsAndDescribesStacks() {
    var fluid = (OritechFluidComponent) StandInLauncher.COMPONENTS.types.get(ResourceLocation.parse("oritech:fluid")).instance();
    var codec = fluid.codec();
    var water = new FluidStack(Fluids.WATER, 5);
    // With no amount key the stack gets 81000 units, and the bare id lava reads as minecraft:lava.
    assertEquals(new FluidStack(Fluids.LAVA, 81000), codec.decode(parseString("{fluid:'lava'}")));
    // Ids naming no registered fluid decode to empty stacks, even when an amount of 5 is given.
    assertTrue(codec.decode(parseString("{fluid:'oritech:empty',amount:5}")).isEmpty());
    assertTrue(codec.decode(parseString("{fluid:'oritech:none'}")).isEmpty());
    assertEquals(water, codec.decode(codec.encode(water)));
    assertEquals("{\"fluid\":\"minecraft:empty\",\"amount\":0}", codec.encode(FluidStack.EMPTY).toString());
    var id = new UniqueIdBuilder();
    // The empty stack adds nothing and water adds its id, so the result has no underscore
    // separator.
    fluid.buildUniqueId(id, FluidStack.EMPTY);
    fluid.buildUniqueId(id, water);
    assertEquals("minecraft:water", id.toString());
    assertTrue(fluid.isEmpty(null) && fluid.isEmpty(new FluidStack(Fluids.WATER, 0)) && !fluid.isEmpty(water));
    assertTrue(fluid.hasPriority(null, water) && fluid.hasPriority(null, Fluids.WATER) && !fluid.hasPriority(null, "lava"));
    assertEquals("oritech:fluid", fluid.toString());
  }

  @Test
  void scriptsMakeFluidStacks() {
    for (String binding : List.of("FluidInput", "FluidOutput")) {
      String calls = binding + ".of('water', 1000), " + binding + ".of('oritech:none', 5)";
      // The unknown fluid comes back with amount 0, not 5, and join puts a comma between the two
      // toString forms.
      assertEquals("1000 minecraft:water,0 minecraft:empty", StandInLauncher.runScript("[" + calls + "].join()"));
      assertThrows(RuntimeException.class, () -> StandInLauncher.runScript(binding + ".of('Bad Id', 1)"));
    }
  }

  @Test
  void mixinFillsOnlyOritechRecipes() throws Exception {
    String[] given = {"{type:'oritech:foundry'}", "{type:'minecraft:smelting'}", "{results:[]}", "[]",
        "{type:'oritech:cooler',ingredients:[1],results:[2],fluidInput:{fluid:'water'},fluidOutputs:[3]}"};
    Map<ResourceLocation, JsonElement> recipes = new LinkedHashMap<>();
    // Ids r0 to r4 follow the map size, and LinkedHashMap keeps that order so applied.get(i) pairs
    // with given[i].
    for (String json : given) recipes.put(ResourceLocation.parse("r" + recipes.size()), parseString(json));
    var applied = new ArrayList<>(StandInLauncher.applyRecipes(recipes).recipes.values());
    // Only the incomplete oritech recipe gains the empty fields; the smelting, typeless, array and
    // complete cooler entries come back unchanged.
    given[0] = "{type:'oritech:foundry',ingredients:[],results:[],fluidInput:{fluid:'minecraft:empty',amount:0},fluidOutputs:[]}";
    for (int i = 0; i < given.length; i++) assertEquals(parseString(given[i]), applied.get(i));
  }
}
