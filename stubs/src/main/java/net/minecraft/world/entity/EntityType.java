// Stand-in for Minecraft's EntityType: factory, size, registry id; creates and reloads entities.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
  public static final EntityType<Chicken> f_20555_ = register("chicken", Builder.m_20704_(Chicken::new, MobCategory.CREATURE).m_20699_(0.4F, 0.7F));
  public static final EntityType<Pig> f_20510_ = register("pig", Builder.m_20704_(Pig::new, MobCategory.CREATURE).m_20699_(0.9F, 0.9F));
  public static final EntityType<EnderMan> f_20566_ = register("enderman", Builder.m_20704_(EnderMan::new, MobCategory.MONSTER).m_20699_(0.6F, 2.9F));
  public static final EntityType<Player> f_20532_ = register("player", Builder.<Player>m_20704_(null, MobCategory.MISC).m_20699_(0.6F, 1.8F));
  public static final EntityType<ItemEntity> f_20461_ = register("item", Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
  public static final EntityType<ThrownEgg> f_20483_ = register("egg", Builder.<ThrownEgg>m_20704_(ThrownEgg::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));

  private final EntityFactory<T> factory;
  private final float width, height;
  private EntityType(EntityFactory<T> factory, float width, float height) { this.factory = factory; this.width = width; this.height = height; }

  private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) {
    return BuiltInRegistries.ENTITY_TYPE.register(new ResourceLocation(id), builder.m_20712_(id));
  }

  public T m_20615_(Level level) { return factory == null ? null : factory.m_20721_(this, level); }
  public float m_20678_() { return width; }
  public float m_20679_() { return height; }
  public String m_20675_() { ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.m_7981_(this); return "entity." + id.m_135827_() + "." + id.m_135815_(); }

  public static Optional<Entity> m_20642_(CompoundTag tag, Level level) {
    EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.m_7745_(new ResourceLocation(tag.m_128461_("id")));
    Entity entity = type == null ? null : type.m_20615_(level);
    if (entity != null) entity.m_20258_(tag);
    return Optional.ofNullable(entity);
  }
  /**
   * Loads no Passengers, where Minecraft also spawns and mounts the riders listed there.
   */
  public static Entity m_20645_(CompoundTag tag, Level level, Function<Entity, Entity> onLoaded) {
    return m_20642_(tag, level).map(onLoaded).orElse(null);
  }

  public interface EntityFactory<T extends Entity> { T m_20721_(EntityType<T> type, Level level); }

  public static class Builder<T extends Entity> {
    private final EntityFactory<T> factory;
    private float width = 0.6F, height = 1.8F;
    private Builder(EntityFactory<T> factory) { this.factory = factory; }
    /**
     * The category is dropped here, where Minecraft's type keeps it.
     */
    public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
    public Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; }
    /**
     * The range is ignored here, where Minecraft stores it as the tracking range.
     */
    public Builder<T> m_20702_(int range) { return this; }
    /**
     * Keeps only the factory and size, where Minecraft's type also carries flags such as fire
     * immunity and whether it saves or can be summoned.
     */
    public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, width, height); }
  }
}
