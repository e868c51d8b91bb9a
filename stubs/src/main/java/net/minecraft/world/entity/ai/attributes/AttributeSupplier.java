// Stand-in for Minecraft's AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
  private final Map<Attribute, Double> values;
  private AttributeSupplier(Map<Attribute, Double> values) { this.values = values; }
  public double getValue(Attribute attribute) {
    Double v = values.get(attribute);
    if (v == null) throw new IllegalArgumentException("Can't find attribute " + attribute.name());
    return v;
  }
  public static Builder m_22244_() { return new Builder(); }

  public static class Builder {
    private final Map<Attribute, Double> values = new HashMap<>();
    public Builder m_22266_(Attribute attribute) { values.put(attribute, attribute.defaultValue()); return this; }
    public Builder m_22268_(Attribute attribute, double value) { values.put(attribute, value); return this; }
    /**
     * The builder can still be changed after this copy is taken; Minecraft's builder throws once
     * it has been built.
     */
    public AttributeSupplier m_22265_() { return new AttributeSupplier(new HashMap<>(values)); }
  }
}
