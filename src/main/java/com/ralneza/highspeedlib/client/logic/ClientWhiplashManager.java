/*
 * Keeps each player's latest HookData on the client, together with when it arrived, so that
 * renderers can count 50 ms ticks since the hook changed.
 */
package com.ralneza.highspeedlib.client.logic;

import com.ralneza.highspeedlib.common.logic.combat.ServerWhiplashManager.HookData;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ClientWhiplashManager {
  private static final Map<UUID, HookData> HOOKS = new HashMap<>();
  private static final Map<UUID, Long> SET_AT = new HashMap<>();

  public static void setHookData(UUID playerId, HookData data) {
    HOOKS.put(playerId, data);
    SET_AT.put(playerId, System.currentTimeMillis());
  }

  public static HookData getHookData(UUID playerId) {
    return HOOKS.get(playerId);
  }

  public static int getRenderTicks(UUID playerId) {
    if (HOOKS.get(playerId) == null) {
      return 0;
    }
    // Ticks count from 1: 0 to 49 ms gives 1 and 120 ms gives 3, while a player with no hook data
    // gives 0.
    return (int) (System.currentTimeMillis() - SET_AT.get(playerId)) / 50 + 1;
  }
}
