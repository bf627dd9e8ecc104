// Stand-in for Minecraft's Entity, Level and DamageSources.
package net.minecraft.world.entity;

import java.util.UUID;

public class Entity {
  private static int nextId;
  private final int id = nextId++;
  private final UUID uuid = UUID.randomUUID();
  private final Level level;
  public RemovalReason removed;
  public enum RemovalReason { KILLED }
  public Entity(Level level) { this.level = level; }
  public Level m_9236_() { return level; }
  public int m_19879_() { return id; }
  public UUID m_20148_() { return uuid; }
  /**
   * This returns a new DamageSources on each call, whereas Minecraft's returns the level's shared
   * one.
   */
  public DamageSources m_269291_() { return new DamageSources(); }
  public void m_142467_(RemovalReason reason) { removed = reason; }

  public static class Level {
    public final boolean f_46443_;
    public Level(boolean client) { f_46443_ = client; }
    public boolean m_5776_() { return f_46443_; }
  }

  public static class DamageSource {}

  public static class DamageSources {
    public DamageSource m_287172_() { return new DamageSource(); }
  }
}
