/** Stand-in for KubeJS's BindingRegistry. */
package dev.latvian.mods.kubejs.script;

import java.util.*;

public class BindingRegistry {
  public final Map<String, Object> values = new HashMap<>();

  public void add(String name, Object value) { values.put(name, value); }
}
