// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: rescales a
// Resources' display metrics so that the screen's width (or height) spans the design size in dp.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
  private AutoSizeCompat() {
  }

  public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
    DisplayMetrics metrics = resources.getDisplayMetrics();
    AutoSizeConfig config = AutoSizeConfig.getInstance();
    config.keepInitial(metrics);
    int pixels = isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels;
    if (pixels <= 0 || sizeInDp <= 0) {
      return;
    }
    float density = pixels / sizeInDp;
    // Text keeps the user's font scale relative to the density.
    metrics.scaledDensity = density * (config.initScaledDensity / config.initDensity);
    metrics.density = density;
    metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
  }
}
