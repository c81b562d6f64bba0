/** Stand-in launcher: does NeoForge's, KubeJS's, Mixin's and Minecraft's part. */
import com.google.gson.*;
import com.soldanex.kubejsoritech.KubeJSOritechMod;
import dev.latvian.mods.kubejs.plugin.KubeJSPlugin;
import dev.latvian.mods.kubejs.recipe.component.RecipeComponentTypeRegistry;
import dev.latvian.mods.kubejs.script.BindingRegistry;
import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.common.Mod;
import org.mozilla.javascript.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class StandInLauncher {
  static final RecipeComponentTypeRegistry COMPONENTS = new RecipeComponentTypeRegistry();
  static final BindingRegistry BINDINGS = new BindingRegistry();

  public static void main(String[] args) throws Exception {
    if (!KubeJSOritechMod.class.getAnnotation(Mod.class).value().equals(toml("modId"))) throw new IllegalStateException("No such mod");
    new KubeJSOritechMod(BusBuilder.builder().build());
    for (String name : read("/kubejs.plugins.txt").strip().split("\\s+")) {
      KubeJSPlugin plugin = (KubeJSPlugin) Class.forName(name).getConstructor().newInstance();
      plugin.registerRecipeComponents(COMPONENTS);
      plugin.registerBindings(BINDINGS);
      plugin.afterInit();
    }
    Map<ResourceLocation, JsonElement> recipes = new LinkedHashMap<>();
    for (String arg : args) {
      String text = Files.readString(Path.of(arg));
      if (arg.endsWith(".js")) System.out.println(runScript(text));
      else recipes.put(ResourceLocation.parse(arg.replaceAll(".*/|\\.json", "")), JsonParser.parseString(text));
    }
    applyRecipes(recipes).recipes.forEach((id, json) -> System.out.println(id + " " + json));
  }

  static String read(String name) throws Exception {
    return new String(StandInLauncher.class.getResourceAsStream(name).readAllBytes());
  }

  static String toml(String key) throws Exception {
    return read("/META-INF/neoforge.mods.toml").split(key + "=\"")[1].split("\"")[0];
  }

  static String runScript(String script) {
    try (Context cx = Context.enter()) {
      Scriptable scope = cx.initStandardObjects();
      BINDINGS.values.forEach((name, value) -> scope.put(name, scope, new NativeJavaClass(scope, (Class<?>) value)));
      return Context.toString(cx.evaluateString(scope, script, "script", 1, null));
    }
  }

  static RecipeManager applyRecipes(Map<ResourceLocation, JsonElement> recipes) throws Exception {
    JsonObject config = JsonParser.parseString(read("/" + toml("config"))).getAsJsonObject();
    for (JsonElement mixin : config.getAsJsonArray("mixins")) {
      Class<?> type = Class.forName(config.get("package").getAsString() + "." + mixin.getAsString());
      for (Method method : type.getDeclaredMethods()) {
        // Mixin weaves a HEAD injector into the target's bytecode; this stub instead calls each
        // HEAD handler by reflection before apply, with null manager and profiler, and skips other
        // injection points.
        if (!method.isAnnotationPresent(Inject.class) || !method.getAnnotation(Inject.class).at()[0].value().equals("HEAD")) continue;
        method.setAccessible(true);
        method.invoke(type.getConstructor().newInstance(), recipes, null, null, new CallbackInfo("apply", false));
      }
    }
    RecipeManager manager = new RecipeManager();
    manager.apply(recipes, null, null);
    return manager;
  }
}
