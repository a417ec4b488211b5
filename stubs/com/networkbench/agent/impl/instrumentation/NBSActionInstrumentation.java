// Stand-in for the Tingyun (NetworkBench) APM agent, which no registry serves: the click, key
// and list-row hooks. Nothing is recorded; each call passes through.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public final class NBSActionInstrumentation {
  private NBSActionInstrumentation() {
  }

  public static void onClickEventEnter(View view) {
  }

  public static void onClickEventExit() {
  }

  public static void onKeyDownAction(int keyCode) {
  }

  public static void setRowTagForList(Object viewHolder, int position) {
  }
}
