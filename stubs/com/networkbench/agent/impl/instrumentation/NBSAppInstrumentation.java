// Stand-in for the Tingyun (NetworkBench) APM agent, which no registry serves: the activity
// lifecycle hooks. Nothing is measured or reported; each call passes through.
package com.networkbench.agent.impl.instrumentation;

import android.app.Activity;

public final class NBSAppInstrumentation {
  private NBSAppInstrumentation() {
  }

  public static void activityCreateBeginIns(Activity activity) {
  }

  public static void activityCreateEndIns() {
  }

  public static void activityRestartBeginIns(Activity activity) {
  }

  public static void activityRestartEndIns() {
  }

  public static void activityStartBeginIns(Activity activity) {
  }

  public static void activityStartEndIns() {
  }

  public static void activityResumeBeginIns(Activity activity) {
  }

  public static void activityResumeEndIns() {
  }

  public static void activityStop(Activity activity) {
  }
}
