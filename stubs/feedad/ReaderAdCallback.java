// Stand-in for the ad SDK that the app's ad components call, which no registry serves: what a
// rendered feed ad reports.
package feedad;

public interface ReaderAdCallback {
  /** The ad's view is in its container. */
  default void onAdShow() {
  }
}
