// Stand-in for the ad SDK that the app's ad components call, which no registry serves: bottom banner
// requests. No ad network is reached, so a request finds no ad.
package admanager;

public final class AdManager {
  private static final AdManager INSTANCE = new AdManager();

  public static AdManager getInstance() {
    return INSTANCE;
  }

  public void requestBottomAd(String pageId, String advertId) {
  }
}
