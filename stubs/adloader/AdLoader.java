// Stand-in for the ad SDK that the app's ad components call, which no registry serves: in-chapter ad
// loads. No ad network is reached, so a load finds no ad.
package adloader;

public final class AdLoader {
  private static final AdLoader INSTANCE = new AdLoader();

  public static AdLoader getInstance() {
    return INSTANCE;
  }

  public void loadAd(String pageId, String advertId) {
  }
}
