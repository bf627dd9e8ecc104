/*
 * Records punch start times per entity id and reports progress through a 300 ms punch, which
 * renderers shape into a sine arc.
 */
package com.ralneza.highspeedlib.client.logic;

import java.util.HashMap;
import java.util.Map;

public class ThirdPersonPunchManager {
  private static final float DURATION_MS = 300.0f;
  private static final Map<Integer, Long> STARTS = new HashMap<>();

  public static void startPunch(int entityId) {
    STARTS.put(entityId, System.currentTimeMillis());
  }

  public static float getProgress(int entityId) {
    return progress(STARTS.get(entityId), DURATION_MS);
  }

  public static float getPunchCurve(float progress) {
    // Gives 0 at the start and end and 1 halfway.
    return (float) Math.sin(progress * Math.PI);
  }

  // 0 to 1 while running, else -1; shared with the coin toss.
  static float progress(Long start, float durationMs) {
    float p = start == null ? -1.0f : (System.currentTimeMillis() - start) / durationMs;
    // 150 ms into a punch, p is 0.5; at 300 ms it reaches 1, so from then on the punch reads as
    // -1.
    return p < 1.0f ? p : -1.0f;
  }
}
