package navigator;

import android.view.View;

/**
 * A tab title: told when it becomes selected or not, and how far the pager has moved into or
 * out of it. Its content bounds default to the view's own.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    default void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    default void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    default int getContentLeft() {
        return ((View) this).getLeft();
    }

    default int getContentTop() {
        return ((View) this).getTop();
    }

    default int getContentRight() {
        return ((View) this).getRight();
    }

    default int getContentBottom() {
        return ((View) this).getBottom();
    }
}
