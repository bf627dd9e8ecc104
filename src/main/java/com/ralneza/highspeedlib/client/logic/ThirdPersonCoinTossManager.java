/*
 * Times coin tosses per entity id over 400 ms, using the punch manager's shared progress rule, and
 * turns that progress into a rise-and-fall curve.
 */
package com.ralneza.highspeedlib.client.logic;

import java.util.HashMap;
import java.util.Map;

public class ThirdPersonCoinTossManager {
  private static final float DURATION_MS = 400.0f;
  private static final Map<Integer, Long> STARTS = new HashMap<>();

  public static void startToss(int entityId) {
    STARTS.put(entityId, System.currentTimeMillis());
  }

  public static float getProgress(int entityId) {
    return ThirdPersonPunchManager.progress(STARTS.get(entityId), DURATION_MS);
  }

  public static float getTossCurve(float progress) {
    // A triangle that peaks at 0.5: progress 0.25 gives 0.5, and 0.5 gives 1.
    return 1.0f - Math.abs(2.0f * progress - 1.0f);
  }
}
