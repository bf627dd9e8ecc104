/*
 * Tracks which players are sliding by keeping their slide start times in a concurrent map, so
 * being present in the map is what sliding means.
 */
package com.ralneza.highspeedlib.common.logic.movement;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.player.Player;

public class SlideManager {
  // Start times, for the ease-in.
  private static final Map<UUID, Long> STARTS = new ConcurrentHashMap<>();

  public static void setSliding(UUID playerId, boolean sliding) {
    if (sliding) {
      // putIfAbsent keeps the first start time, so repeated sliding=true calls don't restart the
      // ease-in.
      STARTS.putIfAbsent(playerId, System.currentTimeMillis());
    } else {
      STARTS.remove(playerId);
    }
  }

  public static boolean isSliding(Player player) {
    return STARTS.containsKey(player.m_20148_());
  }

  public static Long getSlideStart(UUID playerId) {
    return STARTS.get(playerId);
  }
}
