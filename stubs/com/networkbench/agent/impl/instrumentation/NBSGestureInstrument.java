// Stand-in for the Tingyun (NetworkBench) APM agent, which no registry serves: the touch hook.
// Touches are not recorded; the caller's dispatch goes on unchanged.
package com.networkbench.agent.impl.instrumentation;

import android.view.MotionEvent;

public final class NBSGestureInstrument {
  private NBSGestureInstrument() {
  }

  public static void dispatchTouchEvent(MotionEvent event) {
  }
}
