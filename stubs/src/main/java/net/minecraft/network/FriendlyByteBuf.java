// Stand-in for Minecraft's FriendlyByteBuf: a growable byte buffer read back in order.
package net.minecraft.network;

import java.nio.*;
import net.minecraft.core.*;

public class FriendlyByteBuf {
  private ByteBuffer buffer = ByteBuffer.allocate(64);
  private int readIndex;
  public FriendlyByteBuf m_130064_(BlockPos pos) { return writeLong(pos.m_121878_()); }
  public BlockPos m_130135_() { return BlockPos.m_122022_(readLong()); }
  public FriendlyByteBuf writeLong(long value) {
    if (buffer.remaining() < 8) buffer = ByteBuffer.allocate(buffer.capacity() * 2).put(buffer.flip());
    buffer.putLong(value);
    return this;
  }
  /**
   * Reads past the written bytes give zeros here; Minecraft's buffer throws.
   */
  public long readLong() { long v = buffer.getLong(readIndex); readIndex += 8; return v; }
}
