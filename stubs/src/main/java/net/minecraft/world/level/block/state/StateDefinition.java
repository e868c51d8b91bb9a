// Stand-in for Minecraft's StateDefinition: the properties of a block and its default state.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
  private final S any;
  private StateDefinition(S any) { this.any = any; }
  public S m_61090_() { return any; }

  public static class Builder<O, S> {
    private final O owner;
    private final List<Property<?>> properties = new ArrayList<>();
    public Builder(O owner) { this.owner = owner; }
    public Builder<O, S> m_61104_(Property<?>... added) { properties.addAll(List.of(added)); return this; }
    /**
     * Only one state, holding each property's first listed value, is built; Minecraft builds every
     * combination.
     */
    public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
      Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
      properties.forEach(p -> values.put(p, p.m_6908_().get(0)));
      return new StateDefinition<>(factory.apply(owner, values));
    }
  }
}
