/*
 * Vertical container that hides its first child, a BaseHeaderView, above the top with negative
 * padding and reveals it by scrolling to negative Y as the user drags down. After the first layout
 * it measures header and title, shows the header and sets the title tint. Touch handling
 * intercepts vertical drags, moves the scroll while dragging, and on release settles to 0 (hidden)
 * or to -maxScrollOffset (shown). Animations run on a posted ScrollAnimator that also feeds header
 * progress and state, and every scroll passes through the clamped scrollTo override.
 */
package com.tormedex.view.shelf.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dz.lib.utils.ALog;
import com.tormedex.view.shelf.ShelfTitleView;

import util.AccountManager;
import util.SignInManager;

public class PullView extends LinearLayout {

    public ShelfTitleView titleView;
    public BaseHeaderView headerView;
    public View contentView;
    /**
     * Header content height minus title height; while it is 0 the header gets no progress or state
     * updates.
     */
    public int contentHeightDelta;
    public int titleHeight;
    /**
     * Farthest scroll into the header, header height minus title height: with 300 and 100 it is
     * 200, so scrollY ranges from -200 to 0.
     */
    public int maxScrollOffset;
    public boolean pullEnabled;
    public boolean pullUp;
    public ScrollEndListener scrollEndListener;
    /**
     * Divisor applied to finger movement before scrolling; every setter call here passes 1, so
     * drags move the scroll one to one.
     */
    public float offsetRadio = 1.0f;
    public PullDownListener pullDownListener;
    public boolean dragging = false;
    public float lastTouchY;
    public float initialTouchY;
    /**
     * When true, scrollTo ignores every request, freezing both drags and animations.
     */
    public boolean managerStatus;
    public ScrollAnimator scrollRunnable;
    public boolean showStatus;

    public PullView(Context context) {
        this(context, null);
    }

    public PullView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.VERTICAL);
    }

    public long getSmoothScrollDuration() {
        return 200L;
    }

    public final void setContentHeight(int width, int height) {
        // Needs contentView from onFinishInflate with LinearLayout params; a call with an
        // unchanged height requests no further layout.
        final LayoutParams params = (LayoutParams) contentView.getLayoutParams();
        if (params.height != height) {
            params.height = height;
            contentView.requestLayout();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The layout must declare exactly two children, a BaseHeaderView first and the content
        // second; anything else throws during inflation.
        if (getChildCount() != 2) {
            throw new IllegalStateException("布局只能为两个，包含header和content");
        }
        View headerView0 = getChildAt(0);
        if (headerView0 == null) {
            throw new IllegalStateException("header不能为空");
        }
        if (headerView0 instanceof BaseHeaderView) {
            headerView = (BaseHeaderView) headerView0;
        } else {
            throw new IllegalStateException("布局只能为两个，header必须为BaseHeaderView");
        }
        contentView = getChildAt(1);
        if (contentView == null) {
            throw new IllegalStateException("contentView不能为空");
        }
        registerLayoutListener();
    }

    public boolean isPullEnabled() {
        return pullEnabled;
    }

    public boolean isPullUp() {
        return pullUp;
    }

    public void onPullMove(float offset) {
        int scrollY = getScrollY();
        // A finger moving up far enough to pass the top, e.g. scrollY -10 and offset -15 give -10
        // + 15 = 5 >= 0, snaps the scroll to 0 instead of going positive and resets the header.
        if (offset < 0 && scrollY - offset >= 0) {
            scrollTo(0, 0);
            if (null == headerView || contentHeightDelta == 0) {
                return;
            }
            headerView.setState(BaseHeaderView.State.RESET);
            headerView.onPullProgress(0, isPullUp());
        } else {
            // Scroll moves opposite to the finger: a downward offset of 20 at scrollY -30 gives
            // -50; scrollBy goes through the clamped scrollTo, so it stops at -maxScrollOffset.
            scrollBy(0, -(int) offset);
            int currentScrollTo = Math.abs(getScrollY());
            if (null == headerView || contentHeightDelta == 0) {
                return;
            }
            if (currentScrollTo >= maxScrollOffset) {
                headerView.setState(BaseHeaderView.State.ARRIVED_LIST_HEIGHT);
                setOffsetRadio(1f);
            } else {
                setOffsetRadio(1f);
            }
            headerView.onPullProgress(currentScrollTo, isPullUp());
        }
    }

    /**
     * hide header
     */
    public void hideHeader(ScrollEndListener scrollEndListener) {
        this.scrollEndListener = scrollEndListener;
        animateScroll(0, 200L, 0L);
    }

    /**
     * show header
     */
    public void showHeader() {
        ALog.d("show");
        // A 1 ms duration lets the animator reach the target on its second frame, about 16 ms
        // later, because the first run only records the start time.
        animateScroll(-maxScrollOffset, 1L, 0L);
    }

    public final void registerLayoutListener() {
        // Runs once after the first global layout, when measured sizes are known, then unregisters
        // itself.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                updateLayoutSizes();
                showHeader();
                updateTint();
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public final void smoothScrollTo(int dest) {
        animateScroll(dest, getSmoothScrollDuration(), 0L);
    }

    public int getParentViewSize() {
        return maxScrollOffset;
    }

    public boolean getShowStatus() {
        return showStatus;
    }

    public final void updateLayoutSizes() {
        if (titleView != null) {
            titleHeight = titleView.getMeasuredHeight();
        }
        // Top padding of -maxScrollOffset pulls the header up so only its last titleHeight pixels
        // show at scroll 0; header 300 and title 100 give padding -200. Without a title view
        // titleHeight stays 0 and the whole header is hidden.
        maxScrollOffset = headerView.getParentViewSize() - titleHeight;
        contentHeightDelta = headerView.getContentViewSize() - titleHeight;
        setPadding(getPaddingLeft(), -maxScrollOffset, getPaddingRight(), 0);
    }

    public boolean isManagerStatus() {
        return managerStatus;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateLayoutSizes();
        // The content takes this view's full height, and the extra layout request is posted so it
        // runs after the current pass.
        setContentHeight(w, h);
        post(new Runnable() {
            @Override
            public void run() {
                requestLayout();
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isPullEnabled()) {
            return false;
        }
        // Up and cancel always end a drag and are never intercepted; once dragging, every other
        // non-down event is intercepted.
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                dragging = false;
                return false;
            default:
        }
        if (event.getAction() != MotionEvent.ACTION_DOWN && dragging) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                initialTouchY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaY = event.getY() - lastTouchY;
                lastTouchY = event.getY();
                if (isPullEnabled()) {
                    // A move starts a drag only when it exceeds 0.5 px in either direction and
                    // canPullDown allows that direction.
                    dragging = ((deltaY > 0.5f) || (deltaY < -0.5f)) && canPullDown(deltaY);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (SignInManager.isTitleTintSupported() && (AccountManager.getInstance(getContext()).isTitleTintEnabled())) {
            updateTint();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                initialTouchY = event.getY();
                this.dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                final float y = event.getY();
                final float deltaY = y - lastTouchY;
                lastTouchY = event.getY();
                ALog.d("getScrollY()" + getScrollY() + ";parentViewSize:" + maxScrollOffset);
                // While scrolled past maxScrollOffset the move is consumed without scrolling
                // further.
                if (getScrollY() < 0 && (-getScrollY()) > maxScrollOffset) {
                    ALog.d("ACTION_MOVE:true");
                    return true;
                }
                if (isPullEnabled() && canPullDown(deltaY)) {
                    onPullMove(deltaY / offsetRadio);
                    return true;
                } else {
                    this.dragging = false;
                    return false;
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The decision uses the whole gesture from the down position. With maxScrollOffset
                // 200 the threshold is 50: a 60 px pull down opens, a 30 px pull down closes
                // unless already fully revealed, a 60 px push up closes, and a 30 px push up stays
                // open.
                final float deltaY2 = event.getY() - initialTouchY;
                boolean isPullUp;
                if (deltaY2 > 0) {
                    boolean bigEnough = deltaY2 > 1.0f * maxScrollOffset / 4;
                    boolean showHeader = getScrollY() >= 0 || (-getScrollY() < maxScrollOffset);
                    isPullUp = !bigEnough && showHeader;
                } else {
                    isPullUp = Math.abs(deltaY2) > 1.0f * maxScrollOffset / 4;
                }
                setPullUp(isPullUp);

                if (dragging) {
                    dragging = false;
                    // Settling runs only when the header is at least partly revealed, since
                    // canPullDown(0f) is true only for negative scrollY.
                    if (canPullDown(0f)) {
                        settleScroll();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    public boolean canPullDown(float delta) {
        // Pulling is allowed when the header is already partly revealed or, at scroll 0, when the
        // finger moves down.
        return getScrollY() < 0 || (getScrollY() == 0 && delta > 0f);
    }

    public void settleScroll() {
        if (isPullUp()) {
            smoothScrollTo(0);
        } else {
            smoothScrollTo(-maxScrollOffset);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Requests past full reveal stop at -maxScrollOffset, e.g. -250 becomes -200; positive
        // values pass through unchanged.
        if (isManagerStatus()) {
            return;
        }
        if (y < -maxScrollOffset) {
            y = -maxScrollOffset;
        }
        super.scrollTo(x, y);
    }

    public void setManagerStatus(boolean managerStatus) {
        this.managerStatus = managerStatus;
    }

    public void setOffsetRadio(float offsetRadio) {
        this.offsetRadio = offsetRadio;
    }

    public void setOnPullDownChangeListener(PullDownListener pullDownListener) {
        this.pullDownListener = pullDownListener;
    }

    public void setPullEnabled(boolean isPullEnabled) {
        this.pullEnabled = isPullEnabled;
    }

    public void setScrollEndListener(ScrollEndListener scrollEndListener) {
        this.scrollEndListener = scrollEndListener;
    }

    public void setTitleView(ShelfTitleView titleView) {
        this.titleView = titleView;
    }

    public void setPullUp(boolean pullUp) {
        this.pullUp = pullUp;
    }

    /**
     * Scrolls to the given position, optionally after a delay.
     *
     * @param dest        target scroll y
     * @param duration    animation duration
     * @param delayMillis delay before starting
     */
    public final void animateScroll(int dest, long duration, long delayMillis) {

        if (scrollRunnable != null) {
            scrollRunnable.cancel();
        }
        showStatus = (dest == 0) ? false : true;
        final int oldScrollY = getScrollY();
        final boolean newScroll = oldScrollY != dest;
        // Any earlier animation is cancelled first; when already at dest no animator is posted, so
        // scrollEndListener is not notified for that call.
        if (newScroll) {
            scrollRunnable = new ScrollAnimator(oldScrollY, dest, duration);
        }

        if (newScroll) {
            if (delayMillis > 0) {
                postDelayed(scrollRunnable, delayMillis);
            } else {
                post(scrollRunnable);
            }
        }
    }

    /**
     * updateTint
     */
    public final void updateTint() {
        int scrollY = getScrollY();
        if (titleView != null && titleHeight > 0) {
            float offset = 0;
            // Within the title height the tint fades linearly with reveal: title 100 and scrollY
            // -25 give 255 - 25 * 255 / 100 = 191.25, then 0.75. Beyond the title height the
            // offset stays 0, and positive scroll gives 1.
            if (scrollY <= 0 && (-scrollY) <= titleHeight) {
                offset = 255 - (Math.abs(scrollY) * 255) / (float) titleHeight;
                ALog.d("offset:" + offset);
                if (offset > 255) {
                    offset = 255;
                }
                if (offset < 0) {
                    offset = 0;
                }
                offset /= 255;
            } else if (scrollY > 0 || (-scrollY) <= titleHeight) {
                offset = 1;
            }
            setTint(offset);
        }
    }

    /**
     * setTint
     *
     * @param offset scale
     */
    private void setTint(float offset) {
        if (titleView != null) {
            titleView.setTint(offset);
        }
        if (pullDownListener != null) {
            // The listener gets true only when the offset is exactly 1, which happens at scroll 0
            // or above.
            pullDownListener.onPullDownChanged(offset == 1.0f);
        }
    }

    /**
     * Animates the vertical scroll towards a target position.
     */
    public final class ScrollAnimator implements Runnable {
        public final long duration;
        public final int startY;
        public final int endY;
        public final Interpolator interpolator;
        public boolean running = true;
        /**
         * -1 marks that no frame has run yet; the first run only records the time.
         */
        public long startTime = -1;
        public int currentY = -1;

        /**
         * @param fromY    fromY
         * @param toY      toY
         * @param duration duration
         */
        public ScrollAnimator(int fromY, int toY, long duration) {
            startY = fromY;
            endY = toY;
            this.duration = duration;
            interpolator = new DecelerateInterpolator();
        }

        public void cancel() {
            running = false;
            removeCallbacks(this);
        }

        @Override
        public void run() {
            /**
             * Only set startTime if this is the first time we're starting,
             * else actually calculate the Y delta
             */
            if (duration <= 0) {
                // A non-positive duration jumps straight to the end and returns without reposting
                // or calling scrollEndListener.
                scrollTo(0, endY);
                return;
            }
            if (startTime == -1) {
                startTime = System.currentTimeMillis();
            } else {
                // Elapsed time scaled to 0..1000 of the duration. From -200 to 0 over 200 ms, at
                // 100 ms this gives 500; the decelerate curve gives 1 - 0.5^2 = 0.75, deltaY =
                // round(-200 * 0.75) = -150, so currentY = -50.
                long normalizedTime = (1000 * (System.currentTimeMillis() - startTime)) / duration;
                normalizedTime = Math.max(Math.min(normalizedTime, 1000), 0);

                final int deltaY = Math.round((startY - endY)
                        * interpolator.getInterpolation(normalizedTime / 1000f));
                currentY = startY - deltaY;
                scrollTo(0, currentY);
                if (null != headerView && contentHeightDelta != 0) {
                    headerView.onPullProgress(Math.abs(currentY), isPullUp());
                    // RESET is set when a frame lands on 0 and ARRIVED_LIST_HEIGHT when it lands
                    // exactly on full reveal; setState ignores repeats.
                    switch (currentY) {
                        case 0:
                            headerView.setState(BaseHeaderView.State.RESET);
                            break;
                        default:
                            break;
                    }
                    if (Math.abs(currentY) == maxScrollOffset) {
                        headerView.setState(BaseHeaderView.State.ARRIVED_LIST_HEIGHT);
                    }
                }
            }

            // If we're not at the target Y, keep going...
            if (running && (endY != currentY)) {
                // Frames repeat every 16 ms until currentY equals endY; then the listener set by
                // hideHeader or setScrollEndListener is called, and it stays set for later
                // animations.
                postDelayed(this, 16); // ~60fps
            } else {
                if (scrollEndListener != null) {
                    scrollEndListener.onScrollEnd();
                }
            }
        }
    }

    public interface ScrollEndListener {
        void onScrollEnd();
    }

    public interface PullDownListener {
        void onPullDownChanged(boolean isFullPullDown);
    }
}
