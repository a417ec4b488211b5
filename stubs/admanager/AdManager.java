// Stand-in for the ad SDK that the app's ad components call, which no registry serves: bottom banner
// requests. No ad network is reached: each request with an ad id is answered, on the main thread,
// with a placeholder feed ad.
package admanager;

import android.os.Handler;
import android.os.Looper;
import feedad.ReaderFeedAd;
import java.util.function.Consumer;

public final class AdManager {
  private static final AdManager INSTANCE = new AdManager();

  public static AdManager getInstance() {
    return INSTANCE;
  }

  public void requestBottomAd(String pageId, String advertId, Consumer<ReaderFeedAd> onLoaded) {
    if (advertId == null || advertId.isEmpty()) return;
    new Handler(Looper.getMainLooper()).post(() -> onLoaded.accept(new ReaderFeedAd()));
  }
}
