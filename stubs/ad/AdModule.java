// Stand-in for the ad SDK that the app's ad components call, which no registry serves: preloading.
// No ad network is reached, so there is nothing to preload.
package ad;

public final class AdModule {
  private static final AdModule INSTANCE = new AdModule();

  public static AdModule get() {
    return INSTANCE;
  }

  public void preloadAd(com.dz.business.base.ad.data.AdLoadParam param) {
  }
}
