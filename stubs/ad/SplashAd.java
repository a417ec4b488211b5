// Stand-in for the ad SDK that the app's ad components call, which no registry serves: a loaded
// splash ad. With no ad network none is ever loaded.
package ad;

import markers.AvailableAd;

public class SplashAd implements AvailableAd {
}
