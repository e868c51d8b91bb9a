// Stand-in for Minecraft's TieredItem: durability from the tier unless set, and an attack damage.
package net.minecraft.world.item;

public class TieredItem extends Item {
  private final Tier tier;
  private final float attackDamage;
  public TieredItem(Tier tier, float attackDamage, Properties properties) {
    super(properties.m_41499_(tier.m_6609_()));
    this.tier = tier;
    this.attackDamage = attackDamage + tier.m_6631_();
  }
  public Tier m_43314_() { return tier; }
  public float getAttackDamage() { return attackDamage; }
}
