// Stand-in for the ad SDK that the app's ad components call, which no registry serves: a feed ad.
// No ad network is reached: render shows a plain placeholder in the container and reports it
// shown.
package feedad;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class ReaderFeedAd {
  public void render(ViewGroup container, ReaderAdCallback callback) {
    container.removeAllViews();
    TextView placeholder = new TextView(container.getContext());
    placeholder.setText("广告");
    placeholder.setTextColor(Color.DKGRAY);
    placeholder.setBackgroundColor(Color.LTGRAY);
    placeholder.setGravity(Gravity.CENTER);
    container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    if (callback != null) callback.onAdShow();
  }
}
