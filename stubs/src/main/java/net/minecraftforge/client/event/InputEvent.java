// Stand-in for Forge's InputEvent: the host posts Key with the pressed key code.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.*;

public class InputEvent extends Event {
  public static class Key extends InputEvent {
    private final int key;

    public Key(int key) { this.key = key; }

    public int getKey() { return key; }
  }
}
