// Stand-in for Forge's PlayerInteractEvent with RightClickBlock and EntityInteract.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.eventbus.api.*;

public class PlayerInteractEvent extends Event {
  private final Player player;
  private final InteractionHand hand;
  private final BlockPos pos;
  private final Direction face;
  private InteractionResult cancellationResult = InteractionResult.PASS;

  protected PlayerInteractEvent(Player player, InteractionHand hand, BlockPos pos, Direction face) { this.player = player; this.hand = hand; this.pos = pos; this.face = face; }
  public Player getEntity() { return player; }
  public InteractionHand getHand() { return hand; }
  public BlockPos getPos() { return pos; }
  public Direction getFace() { return face; }
  public Level getLevel() { return player.m_9236_(); }
  public InteractionResult getCancellationResult() { return cancellationResult; }
  public void setCancellationResult(InteractionResult result) { cancellationResult = result; }

  public static class RightClickBlock extends PlayerInteractEvent {
    /**
     * The hit result is dropped once its face is read; Forge keeps it for getHitVec.
     */
    public RightClickBlock(Player player, InteractionHand hand, BlockPos pos, BlockHitResult hitVec) { super(player, hand, pos, hitVec.m_82434_()); }
  }

  public static class EntityInteract extends PlayerInteractEvent {
    private final Entity target;
    public EntityInteract(Player player, InteractionHand hand, Entity target) { super(player, hand, target.m_20183_(), null); this.target = target; }
    public Entity getTarget() { return target; }
  }
}
