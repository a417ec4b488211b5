package navigator;

import android.content.Context;

/**
 * Builds the tabs of a CommonNavigator: how many, each title view, and the indicator (none when
 * null).
 */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
