// Stand-in for Forge's LazyOptional.
package net.minecraftforge.common.util;

import java.util.*;
import java.util.function.*;

public class LazyOptional<T> {
  private Supplier<T> supplier;
  private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }
  public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }
  public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }
  @SuppressWarnings("unchecked")
  public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
  public boolean isPresent() { return supplier != null; }
  /**
   * Runs the supplier on each call; Forge caches the first result.
   */
  public Optional<T> resolve() { return supplier == null ? Optional.empty() : Optional.of(supplier.get()); }
  public void ifPresent(Consumer<? super T> consumer) { resolve().ifPresent(consumer); }
  public void invalidate() { supplier = null; }
}
