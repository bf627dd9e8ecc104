// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

public class LivingEntity extends Entity {
  public float health = 20.0f;
  public boolean dead;
  public LivingEntity(Level level) { super(level); }
  public float m_21223_() { return health; }
  /**
   * There is no clamp to the range 0 to max health here, unlike in Minecraft.
   */
  public void m_21153_(float health) { this.health = health; }
  public void m_6667_(DamageSource source) { dead = true; }
}
