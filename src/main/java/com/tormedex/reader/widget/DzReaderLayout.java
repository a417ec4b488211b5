package com.tormedex.reader.widget;

import container.DefaultReaderListener;
import container.ReaderAnim;
import container.ReaderContainer;

import core.CharPos;
import core.PageMetrics;
import core.ReaderSettings;
import core.StatusInfo;
import core.TtsSection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.tormedex.reader.model.DzFile;
import com.tormedex.reader.model.DzSelection;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import page.Chapter;
import page.PageContent;
import page.PageController;
import page.PageDecorator;
import page.RenderManager;
import page.SelectionHelper;

import java.util.List;

import anim.AnimContainer;
import anim.CoverAnim;
import anim.GestureHelper;
import anim.NoneAnim;
import anim.PageAnim;
import anim.SlideAnim;

import api.ReaderView;

import listener.ReaderListener;

import util.LogUtils;

public class DzReaderLayout extends FrameLayout implements ReaderView, ReaderContainer, AnimContainer {
    /**
     * Posts work to the thread that built the view, because the no-argument Handler binds to the
     * current looper; the view must therefore be constructed on a looper thread.
     */
    public Handler mainHandler = new Handler();
    public DzPageView pageView;
    public DzAnimView animView;
    public RenderManager renderManager;
    public PageController pageController;
    public SelectionHelper touchHelper;
    public GestureHelper readerHelper;
    public Bitmap cover, coverPlaceholder;
    public Bitmap copyrightImg;
    /**
     * Shared status singleton: the battery receiver writes into it, and dispatchDraw passes it to
     * drawStatus.
     */
    public StatusInfo settings = StatusInfo.getInstance();
    public int viewWidth, viewHeight;
    /**
     * Never null, because setReaderListener replaces a null argument with a fresh
     * DefaultReaderListener.
     */
    public ReaderListener readerListener = new DefaultReaderListener();
    public boolean longPressEnabled = true;
    public boolean traditionalChinese = false;
    // 当前张朗读的 section
    public TtsSection currentTtsSection;

    public DzReaderLayout(Context context) {
        this(context, null);
    }

    public DzReaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    /**
     * The page view is added first, so the animation view is drawn above it and receives touches
     * before it; -1 is MATCH_PARENT, so both children fill the layout.
     */
    public void initLayout(Context context) {
        renderManager = new RenderManager(context, this);
        pageController = new PageController(context, this);
        touchHelper = new SelectionHelper(this);
        readerHelper = new GestureHelper(this, this);

        pageView = new DzPageView(this);
        addView(pageView, new LayoutParams(-1, -1));
        animView = new DzAnimView(this);
        addView(animView, new LayoutParams(-1, -1));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The receiver is registered only while attached. ACTION_BATTERY_CHANGED is a sticky
        // broadcast, so the current battery state arrives right after registering.
        if (batteryTimeReceiver != null && getContext() != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_TIME_TICK); // 每隔一分钟更新时间
            filter.addAction(Intent.ACTION_BATTERY_CHANGED);
            getContext().registerReceiver(batteryTimeReceiver, filter);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // unregisterReceiver throws IllegalArgumentException when the receiver was never
        // registered, for example if the attach branch was skipped; the catch logs it so detaching
        // still reaches super.
        try {
            getContext().unregisterReceiver(batteryTimeReceiver);
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height is ignored, as is a repeat of the size already stored, so the
        // render manager, decorator and controller are resized only on a real change.
        if (w == 0 || h == 0) {
            return;
        }
        if (viewWidth == w && viewHeight == h) {
            return;
        }
        viewWidth = w;
        viewHeight = h;
        renderManager.setSize(w, h);
        PageDecorator.getInstance().setSize(getContext(), w, h);
        pageController.onViewSizeChanged();

        // 宽度未变而高度有变化
        if (w > 0 && w == oldw && h != oldh) {
            getReaderListener().onSizeException(oldh, h);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A new finger-down stops any running page animation before the gesture helper sees the
        // event, so the new gesture does not start while a turn is still animating.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            animView.abortAnim();
        }
        return readerHelper.onTouchEvent(event);
    }

    @Override
    public boolean handleHref(String href) {
        return false;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        PageDecorator.getInstance().drawCopyright(canvas, pageController.getCurrentChapter(), getCopyrightImg());
        PageDecorator.getInstance().drawStatus(canvas, pageController.getCurrentChapter(), pageController.getCurrentPage(), settings);
        touchHelper.draw(canvas);
    }

    @Override
    public View getMainView() {
        return this;
    }

    @Override
    public ReaderContainer getReaderContainer() {
        return this;
    }

    @Override
    public View getPageView() {
        return pageView;
    }

    @Override
    public int getViewWidth() {
        return viewWidth;
    }

    @Override
    public int getViewHeight() {
        return viewHeight;
    }

    public Bitmap getCopyrightImg() {
        return copyrightImg;
    }

    @Override
    public void setCopyrightImg(Bitmap copyrightImg) {
        // A null image clears the field without invalidating, so the old image stays on screen
        // until the next redraw.
        if (copyrightImg == null) {
            this.copyrightImg = copyrightImg;
            return;
        }
        // 对图片等比例处理
        PageMetrics readerMetrics = new PageMetrics(this.getContext(), this.getWidth(), this.getHeight());
        this.copyrightImg = util.BitmapUtils.scale(copyrightImg, readerMetrics.contentWidth);
        postInvalidate();
    }

    public boolean getPageCurlCacheEnable() {
        return false;
    }

    @Override
    public boolean getLongPressEnabled() {
        return longPressEnabled;
    }

    public void setLongPressEnabled(boolean longPressEnabled) {
        this.longPressEnabled = longPressEnabled;
    }

    /**
     * Long press is allowed only when enabled and the current animation is a slide, cover or none
     * animation; any other animation, or a null one, fails the instanceof checks and returns
     * false.
     */
    @Override
    public boolean canLongPress() {
        if (!longPressEnabled) {
            return false;
        }
        PageAnim animation = animView.getPageAnim();
        return animation instanceof SlideAnim || animation instanceof CoverAnim || animation instanceof NoneAnim;
    }

    public View getAnimView() {
        return animView;
    }

    /**
     * Prefers the live animation's style and falls back to the saved ReaderSettings style while no
     * animation is set.
     */
    public int getAnimStyle() {
        PageAnim animation = animView.getPageAnim();
        if (animation != null) {
            return animation.style;
        } else {
            return ReaderSettings.getInstance(getContext()).getAnimStyle();
        }
    }

    @Override
    public void setReaderListener(ReaderListener listener) {
        if (listener == null) {
            this.readerListener = new DefaultReaderListener();
        } else {
            this.readerListener = listener;
        }
    }

    @Override
    public Bitmap getCover() {
        // The real cover wins; the placeholder stands in until a cover is set; null is returned
        // when neither exists.
        if (cover != null) {
            return cover;
        }
        // 此处主要是图片未加载出来时显示占位图片
        if (coverPlaceholder != null) {
            return coverPlaceholder;
        }
        return null;
    }

    public void setCover(Bitmap b) {
        cover = b;
        postInvalidate();
    }

    public void setCoverPlaceholder(Bitmap b) {
        coverPlaceholder = b;
        postInvalidate();
    }

    @Override
    public boolean turnNextPage(boolean deep) {
        return pageController.turnNextPage(deep);
    }

    @Override
    public boolean turnPrePage(boolean deep) {
        return pageController.turnPrePage(deep);
    }

    @Override
    public boolean turnNextChapter(boolean deep) {
        return pageController.turnNextChapter(deep);
    }

    /**
     * A false return from the selection helper means it did not take the event, so the animation
     * view handles it as a page drag. onTouchDown, onTouchMove and onTouchUp follow the same
     * order.
     */
    @Override
    public void onTouchCancel(MotionEvent event, int x, int y) {
        if (!touchHelper.onCancel(event, x, y)) {
            animView.onCancel(event, x, y);
        }
    }

    /**
     * Long-press events go only to the selection helper, never to the animation view.
     */
    @Override
    public void onLongPressUp(MotionEvent event, int x, int y) {
        touchHelper.onLongPressUp(event, x, y);
    }

    @Override
    public void onTouchDown(MotionEvent event, int x, int y) {
        if (!touchHelper.onDown(event, x, y)) {
            animView.onDown(event, x, y);
        }
    }

    @Override
    public void onTouchMove(MotionEvent event, int x, int y) {
        if (!touchHelper.onMove(event, x, y)) {
            animView.onMove(event, x, y);
        }
    }

    @Override
    public void onLongPressMove(MotionEvent event, int x, int y) {
        touchHelper.onLongPressMove(event, x, y);
    }

    @Override
    public void onTouchUp(MotionEvent event, int x, int y) {
        if (!touchHelper.onUp(event, x, y)) {
            animView.onUp(event, x, y);
        }
    }

    @Override
    public void onLongPress(MotionEvent event, int x, int y) {
        touchHelper.onLongPress(event, x, y);
    }

    @Override
    public List<CharPos> getSelectedChars() {
        return touchHelper.getSelectedChars();
    }

    @Override
    public boolean isTraditionalChinese() {
        return traditionalChinese;
    }

    public void setTraditionalChineseEnable(boolean traditionalChinese) {
        this.traditionalChinese = traditionalChinese;
    }

    @Override
    public DzFile getDocument() {
        return pageController.getDocument();
    }

    @Override
    public RenderManager getRenderManager() {
        return renderManager;
    }

    @Override
    public Handler getMainHandler() {
        return mainHandler;
    }

    @Override
    public CharPos[] getSelectionChars(DzSelection selection) {
        return pageController.getSelectionChars(selection);
    }

    @Override
    public String getParagraphText(CharPos myCharPos) {
        return pageController.getParagraphText(myCharPos);
    }

    @Override
    public DzSelection findSelection(CharPos pos) {
        return pageController.findSelection(pos);
    }

    @Override
    public CharPos getCharPos(int charIndex, int chapterIndex) {
        return pageController.getCharPos(charIndex, chapterIndex);
    }

    @Override
    public List<CharPos> getParagraphChars(CharPos myCharPos) {
        return pageController.getParagraphChars(myCharPos);
    }

    @Override
    public List<CharPos> getChars(CharPos myCharPos, int startIndex, int size) {
        return pageController.getChars(myCharPos, startIndex, size);
    }

    @Override
    public DzSelection createSelection(CharPos from, CharPos to) {
        return pageController.createSelection(from, to);
    }

    @Override
    public void addSelection(DzSelection selection) {
        pageController.addSelection(selection);
    }

    @Override
    public void removeSelection(DzSelection selection) {
        pageController.removeSelection(selection);
    }

    @Override
    public void loadDocument(DzFile doc) {
        pageController.loadDocument(doc);
    }

    @Override
    public void setSpeed(int ms) {
        animView.setSpeed(ms);
    }

    @Override
    public void resume() {
        animView.resume();
    }

    @Override
    public void pause() {
        animView.pause();
    }

    @Override
    public void stop() {
        animView.stop();
    }

    public void setChapterTopBlockView(View view) {
        this.pageView.setChapterTopBlockView(view);
    }

    @Override
    public void setChapterBlockView(View view) {
        this.pageView.setChapterBlockView(view);
    }

    @Override
    public void setChapterEndBlockView(View view) {
        this.pageView.setChapterEndBlockView(view);
    }

    @Override
    public void setPageInfo(Chapter chapter, PageContent pageContent, boolean refreshChapterTopAndEnd) {
        pageView.setPageInfo(chapter, pageContent, refreshChapterTopAndEnd);
        postInvalidate();
    }

    @Override
    public void moveBy(float dMove) {
        pageController.moveBy(dMove);
    }

    /**
     * The animation view is invalidated before any check, even with no active section. exitTts
     * relies on this: it calls here with 0 after clearing the section, so only a redraw happens.
     */
    @Override
    public void onTtsProgress(int index) {
        TtsSection ttsSection = getCurrentTtsSection();
        animView.postInvalidate();
        if (ttsSection == null) {
            return;
        }
        //编号从1开始
        CharPos ttsPosition = ttsSection.getChar((index - 1));
        Chapter chapter = pageController.getCurrentChapter();
        PageContent pageContent = pageController.getCurrentPage();
        if (ttsPosition == null || chapter == null || pageContent == null) {
            return;
        }
        // The page moves only when it is blank, shows another chapter, or ends before the spoken
        // character. For example, with a page ending at index 500, character 501 triggers a jump
        // while 480 stays put; a character before the page start does not jump here.
        if (pageContent.isBlank() || !TextUtils.equals(ttsSection.chapterId, chapter.getChapterId()) || pageContent.getEndIndex() < ttsPosition.index) {
            pageController.jumpTo(ttsPosition, ttsSection.chapterId);
        }
    }

    @Override
    public boolean isOnCurrentPage(TtsSection section, CharPos myCharPos) {
        Chapter chapter = pageController.getCurrentChapter();
        PageContent pageContent = pageController.getCurrentPage();
        if (myCharPos == null || pageContent == null || chapter == null) {
            return false;
        }

        if (!TextUtils.equals(section.chapterId, chapter.getChapterId())) {
            return false;
        }

        return pageContent.contains(myCharPos);
    }

    @Override
    public boolean isSelecting() {
        return touchHelper.isSelecting();
    }

    @Override
    public boolean isPageReady() {
        return pageView.isReady();
    }

    @Override
    public TtsSection getTtsSectionAt(int paraIndex) {
        return pageController.getTtsSectionAt(paraIndex);
    }

    @Override
    public TtsSection getNextTtsSection(TtsSection section) {
        return pageController.getNextTtsSection(section);
    }

    /*----------------动画----------------*/
    @Override
    public void setAnimStyle(int style) {
        pageController.setAnimStyle(style);
    }

    @Override
    public void clearSelection() {
        touchHelper.clearSelection();
    }

    @Override
    public void hideAnimView() {
        // Touch is re-enabled on the page view before the animation view is hidden, and disabled
        // only after it is shown, so one of the two handles touches at every step.
        pageView.setTouchEnabled(true);
        animView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showAnimView() {
        animView.setVisibility(View.VISIBLE);
        pageView.setTouchEnabled(false);
    }

    @Override
    public void reloadPage() {
        pageController.reloadPage();
    }

    @Override
    public ReaderAnim getReaderAnim() {
        return animView;
    }

    @Override
    public void exitTts() {
        // The section is cleared before calling onTtsProgress, so that call only invalidates and
        // returns; the saved animation style then replaces the one set for speech.
        currentTtsSection = null;
        onTtsProgress(0);
        setAnimStyle(ReaderSettings.getInstance(getContext()).getAnimStyle());
    }

    @Override
    public void setColorStyle(int mode) {
        pageController.setColorStyle(mode);
    }

    public MotionEvent lastTouchEvent;

    /**
     * Fakes a drag: a down at (x, y), a move shifted by dir pixels, then an up back at x posted
     * 100 ms later, so the gesture spans real time. lastTouchEvent keeps the most recently built
     * event.
     */
    public final void simulateTouch(int x, int y, int dir) {
        long touchTime = SystemClock.uptimeMillis();
        lastTouchEvent =
                MotionEvent.obtain(touchTime, touchTime, MotionEvent.ACTION_DOWN, x, y, 0);
        dispatchTouchEvent(lastTouchEvent);
        int dx = x + dir, dy = y;
        lastTouchEvent =
                MotionEvent.obtain(touchTime + 50, touchTime, MotionEvent.ACTION_MOVE, dx, dy, 0);
        dispatchTouchEvent(lastTouchEvent);
        lastTouchEvent =
                MotionEvent.obtain(touchTime + 100, touchTime, MotionEvent.ACTION_UP, x, y, 0);
        final MotionEvent upEvent = lastTouchEvent;
        // important! Wait 100 milliseconds
        postDelayed(new Runnable() {
            @Override
            public void run() {
                dispatchTouchEvent(upEvent);
            }
        }, 100);
    }

    @Override
    public void touchNextPage() {
        // For a 1080x1920 view this presses at (1070, 960), moves to 1069 and lifts at 1070, a
        // one-pixel leftward drag near the right edge.
        int x = viewWidth - 10, y = viewHeight / 2;
        simulateTouch(x, y, -1);
    }

    @Override
    public void touchPrevPage() {
        // Mirror of touchNextPage: presses 10 px from the left edge and drags one pixel to the
        // right.
        int x = 10, y = viewHeight / 2;
        simulateTouch(x, y, 1);
    }

    @Override
    public TtsSection getCurrentTtsSection() {
        return currentTtsSection;
    }

    @Override
    public TtsSection getTtsSection() {
        return pageController.getTtsSection();
    }

    @Override
    public void setCurrentTtsSection(TtsSection section) {
        // Switches to animation style 6 unless it is already active, before the controller
        // prepares the section; the stored section is the controller's prepared result, not the
        // argument.
        if (!isTtsAnim()) {
            setAnimStyle(6);
        }
        currentTtsSection = pageController.prepareTtsSection(section);
    }

    @Override
    public boolean isTtsAnim() {
        // True only for a non-null animation whose style is 6, the same value setCurrentTtsSection
        // switches to.
        PageAnim animation = animView.getPageAnim();
        if (animation != null && animation.style == 6) {
            return true;
        }
        return false;
    }

    @Override
    public void refreshPage() {
        pageController.refreshPage();
    }

    @Override
    public void setLayoutStyle(int mStyle) {
        pageController.setLayoutStyle(mStyle);
    }

    @Override
    public ReaderListener getReaderListener() {
        return readerListener;
    }

    @Override
    public void setFontSize() {
        pageController.setFontSize();
    }

    /**
     * Time ticks only trigger a redraw. Battery changes store level and charging state in the
     * shared settings and then redraw. A missing level extra counts as 100, and a missing status
     * (-1) counts as not charging.
     */
    public BroadcastReceiver batteryTimeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (Intent.ACTION_TIME_TICK.equals(action)) {
                postInvalidate();
            } else if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                int level = intent.getIntExtra("level", 100);
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                boolean isCharging;
                if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                    isCharging = true;
                } else {
                    // 已充满也视为充电状态
                    isCharging = status == BatteryManager.BATTERY_STATUS_FULL;
                }
                settings.batteryLevel = level;
                settings.charging = isCharging;
                postInvalidate();
            }
        }
    };
}
