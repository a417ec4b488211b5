// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: keeps the
// device's own density so that stop() can give it back to a page, and the design width.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class AutoSizeConfig {
  private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

  float initDensity;
  float initScaledDensity;
  int initDensityDpi;
  private final int designWidthInDp = 360;

  private AutoSizeConfig() {
  }

  public static AutoSizeConfig getInstance() {
    return INSTANCE;
  }

  public int getDesignWidthInDp() {
    return designWidthInDp;
  }

  void keepInitial(DisplayMetrics metrics) {
    if (initDensity == 0f) {
      initDensity = metrics.density;
      initScaledDensity = metrics.scaledDensity;
      initDensityDpi = metrics.densityDpi;
    }
  }

  /** Gives the activity back the device's own density. */
  public void stop(Activity activity) {
    DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
    keepInitial(metrics);
    metrics.density = initDensity;
    metrics.scaledDensity = initScaledDensity;
    metrics.densityDpi = initDensityDpi;
  }
}
