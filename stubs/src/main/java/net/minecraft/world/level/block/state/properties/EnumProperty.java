// Stand-in for Minecraft's EnumProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
  protected EnumProperty(String name, List<T> values) { super(name, values); }
  /**
   * The class argument is ignored here.
   */
  @SafeVarargs
  public static <T extends Enum<T>> EnumProperty<T> m_61598_(String name, Class<T> type, T... values) { return new EnumProperty<>(name, List.of(values)); }
}
