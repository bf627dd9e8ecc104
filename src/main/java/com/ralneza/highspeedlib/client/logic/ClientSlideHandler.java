/*
 * Gives the local player's slide ease-in as a fraction from 0 to 1 over 200 ms, measured from
 * SlideManager's recorded start time.
 */
package com.ralneza.highspeedlib.client.logic;

import com.ralneza.highspeedlib.common.logic.movement.SlideManager;

import net.minecraft.client.Minecraft;

public class ClientSlideHandler {
  private static final float EASE_IN_MS = 200.0f;

  public static float getSlideProgress() {
    Long start = SlideManager.getSlideStart(Minecraft.m_91087_().f_91074_.m_20148_());
    // For example, 100 ms into a slide gives 0.5.
    return start == null ? 0.0f : Math.min(1.0f, (System.currentTimeMillis() - start) / EASE_IN_MS);
  }
}
