/*
 * Holds only HookData, a mutable int hook state that the client reads.
 */
package com.ralneza.highspeedlib.common.logic.combat;

public class ServerWhiplashManager {
  public static class HookData {
    public int state;

    public HookData(int state) {
      this.state = state;
    }
  }
}
