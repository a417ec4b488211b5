// Stand-in for the ad SDK that the app's ad components call, which no registry serves: how an ad is
// shown.
package adshow;

public class AdShowParam {
  private boolean countdownEnabled = true;

  public void setCountdownEnabled(boolean enabled) {
    countdownEnabled = enabled;
  }
}
