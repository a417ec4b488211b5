// Stand-in for the ad SDK that the app's ad components call, which no registry serves: in-chapter ad
// loads. No ad network is reached: each load with an ad id is answered, on the main thread, with a
// placeholder feed ad.
package adloader;

import android.os.Handler;
import android.os.Looper;
import feedad.ReaderFeedAd;
import java.util.function.Consumer;

public final class AdLoader {
  private static final AdLoader INSTANCE = new AdLoader();

  public static AdLoader getInstance() {
    return INSTANCE;
  }

  public void loadAd(String pageId, String advertId, Consumer<ReaderFeedAd> onLoaded) {
    if (advertId == null || advertId.isEmpty()) return;
    new Handler(Looper.getMainLooper()).post(() -> onLoaded.accept(new ReaderFeedAd()));
  }
}
