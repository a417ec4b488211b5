// Stand-in for the Tingyun (NetworkBench) APM agent, which no registry serves: the fragment
// visibility hooks. Nothing is tracked; each call passes through.
package com.networkbench.agent.impl.fragmentadapt;

import android.os.Bundle;
import android.view.View;

public final class FragmentTrackHelper {
  private FragmentTrackHelper() {
  }

  public static void onFragmentViewCreated(Object fragment, View view, Bundle savedInstanceState) {
  }

  public static void trackFragmentPause(Object fragment) {
  }

  public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
  }

  public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
  }
}
