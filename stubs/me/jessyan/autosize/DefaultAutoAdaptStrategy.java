// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: adapts a page to
// the configured design width.
package me.jessyan.autosize;

import android.app.Activity;

public class DefaultAutoAdaptStrategy implements AutoAdaptStrategy {
  @Override
  public void applyAdapt(Object target, Activity activity) {
    AutoSizeCompat.autoConvertDensity(activity.getResources(),
        AutoSizeConfig.getInstance().getDesignWidthInDp(), true);
  }
}
