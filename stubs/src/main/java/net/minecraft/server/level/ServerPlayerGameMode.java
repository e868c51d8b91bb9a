// Stand-in for Minecraft's ServerPlayerGameMode: breaking blocks, using items and using items on blocks, as the server does.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;

public class ServerPlayerGameMode {
  private final ServerPlayer player;
  ServerPlayerGameMode(ServerPlayer player) { this.player = player; }

  /**
   * Posts no BlockEvent.BreakEvent and skips the game-mode checks that Forge's destroyBlock makes.
   */
  public boolean m_9280_(BlockPos pos) {
    Level level = player.m_9236_();
    BlockState state = level.m_8055_(pos);
    if (state.m_60795_() || state.m_60800_(level, pos) < 0 && !player.m_7500_()) return false;
    BlockEntity blockEntity = level.m_7702_(pos);
    ItemStack tool = player.m_21205_();
    ItemStack copy = tool.m_41777_();
    boolean canHarvest = !state.m_60734_().requiresCorrectToolForDrops() || tool.m_41735_(state);
    if (!player.m_7500_()) tool.m_41686_(level, state, pos, player); // Forge: the tool mines before the block goes
    boolean removed = level.m_7731_(pos, net.minecraft.world.level.block.Blocks.f_50016_.m_49966_(), 3);
    if (player.m_7500_()) return removed;
    if (removed && canHarvest) state.m_60734_().m_6240_(level, player, pos, state, blockEntity, copy);
    return removed;
  }

  /**
   * Posts no RightClickItem event and ignores item cooldowns, unlike Forge's useItem.
   */
  public InteractionResult m_6261_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
    InteractionResultHolder<ItemStack> result = stack.m_41682_(level, player, hand);
    if (result.m_19095_() != stack || stack.m_41619_()) player.m_21008_(hand, result.m_19095_());
    return result.m_19089_();
  }

  /**
   * Skips Minecraft's spectator and sneaking checks and Forge's onItemUseFirst.
   */
  public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
    PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, hit.m_82425_(), hit);
    if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
    BlockState state = level.m_8055_(hit.m_82425_());
    InteractionResult result = state.m_60734_().m_6227_(state, level, hit.m_82425_(), player, hand, hit);
    if (result.m_19077_() || stack.m_41619_()) return result;
    return stack.m_41661_(new UseOnContext(player, hand, hit));
  }
}
