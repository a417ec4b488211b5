// Stand-in for the ad SDK that the app's ad components call, which no registry serves: an ad that is
// loaded and can be shown.
package markers;

public interface AvailableAd {
}
