// Stand-in for Minecraft's CreativeModeTab (with Forge's builder()): the host builds its display items.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
  private final Component title;
  private final DisplayItemsGenerator generator;
  private CreativeModeTab(Builder b) { title = b.title; generator = b.generator; }

  public static Builder builder() { return new Builder(); }
  public Component m_40786_() { return title; }
  public List<ItemStack> buildDisplayItems() {
    List<ItemStack> items = new ArrayList<>();
    generator.m_257865_(new ItemDisplayParameters(), new Output() {
      @Override public void m_246342_(ItemStack stack) { items.add(stack); }
    });
    return items;
  }

  public interface DisplayItemsGenerator { void m_257865_(ItemDisplayParameters parameters, Output output); }
  public static class ItemDisplayParameters {}
  public interface Output {
    void m_246342_(ItemStack stack);
    default void m_246326_(ItemLike item) { m_246342_(new ItemStack(item)); }
  }

  public static class Builder {
    private Component title = Component.m_237113_("");
    private DisplayItemsGenerator generator = (p, o) -> {};
    /**
     * The icon supplier is ignored in this stub, unlike Minecraft, where it becomes the tab's
     * icon.
     */
    public Builder m_257737_(Supplier<ItemStack> icon) { return this; }
    public Builder m_257941_(Component title) { this.title = title; return this; }
    public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }
    public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
  }
}
