// Stand-in for the ad SDK that the app's ad components call, which no registry serves: the ads kept
// per page. None are kept here, so releasing a page has nothing to free.
package adevent;

import android.app.Activity;

public final class AdService {
  private static final AdService INSTANCE = new AdService();

  public static AdService instance() {
    return INSTANCE;
  }

  public void releaseActivity(Activity activity) {
  }
}
