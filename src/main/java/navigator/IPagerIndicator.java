package navigator;

/**
 * The mark under the selected tab: told where the pager is.
 */
public interface IPagerIndicator {
    void onPageSelected(int position);

    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
