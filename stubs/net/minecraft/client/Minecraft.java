// Stand-in for Minecraft's client, with its Options and CameraType.
package net.minecraft.client;

import net.minecraft.world.entity.player.Player;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public Player f_91074_;
  public final Options f_91066_ = new Options();
  public static Minecraft m_91087_() { return INSTANCE; }

  public static class Options {
    public final CameraType camera = new CameraType();
    public CameraType m_92176_() { return camera; }
  }

  /**
   * This is a settable class here, whereas Minecraft's CameraType is an enum.
   */
  public static class CameraType {
    public boolean firstPerson;
    public boolean m_90612_() { return firstPerson; }
  }
}
