// Stand-in for Minecraft's HolderSet: the holders bound to a tag.
package net.minecraft.core;

import java.util.*;

public interface HolderSet<T> extends Iterable<Holder<T>> {
  record Named<T>(List<Holder<T>> contents) implements HolderSet<T> {
    @Override public Iterator<Holder<T>> iterator() { return contents.iterator(); }
  }
}
