/*
 * Draws a tappable "urge update" button for one book and sends the urge request to the server. The
 * constructor inflates the layout, applies day or night colours and wires the click listener, and
 * setData then supplies the book and its current urge state. A click that is not already urged and
 * not within 500 ms of the previous tap runs the request on the IO scheduler and handles the
 * result on the main thread. On success the view marks itself urged, refreshes the status text and
 * count, and shows a tip that fades out. The urged flag and lastClickTime are shared between the
 * click handler and the success path.
 */
package com.tormedex.view;

import reader.ReaderSettings;

import api.CellRechargeApi;

import analytics.EventSender;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dz.lib.utils.ALog;
import com.dz.lib.utils.DensityUtils;
import com.tormedex.bean.ChaseRecommendBeanInfo;
import com.tormedex.bean.UrgeUpdateBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import observer.ResponseObserver;

import rx.Emitter;
import rx.Observables;

import uithread.AndroidSchedulers;

import util.ThreadUtils;

/**
 * 追更顶部催更按钮（新样式）
 */
public class ChaseTopUrgeUpdateNewView extends ConstraintLayout {

    public ImageView iconView;
    /**
     * Set by setData and read by loadUrgeData and reportUrgeClick, so setData must run before the
     * first click.
     */
    public ChaseRecommendBeanInfo recommendInfo;
    public TextView statusView;
    public TextView countView;
    public TextView tipView;
    public TextView leftLabel;
    public TextView rightLabel;
    /**
     * True once setData reports the book as already urged or the server confirms an urge; while
     * true, clicks only show a toast.
     */
    public boolean urged;
    /**
     * Time of the last tap made while not urged; starting at 0 lets the first tap always pass the
     * 500 ms check.
     */
    public long lastClickTime = 0L;

    /**
     * Captured by setColorStyle and read later by updateUrgeState to choose the urged colour.
     */
    public boolean nightMode;

    public ChaseTopUrgeUpdateNewView(@NonNull Context context) {
        this(context, null);
    }

    public ChaseTopUrgeUpdateNewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChaseTopUrgeUpdateNewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // initView must run first, because setListener dereferences iconView.
        initView();
        setListener();
    }

    /**
     * Runs on the IO thread and reads recommendInfo.bookId. Any exception, including the one
     * thrown when recommendInfo is still null, is logged and routed to onError instead of being
     * thrown.
     */
    private void loadUrgeData(Emitter<UrgeUpdateBean> emitter) throws Exception {
        try {
            UrgeUpdateBean data = CellRechargeApi.getInstance(getContext()).getUrgeUpdate(recommendInfo.bookId);
            emitter.onNext(data);
            emitter.onComplete();
        } catch (Exception e) {
            ALog.printStackTrace(e);
            emitter.onError(e);
        }
    }

    public final void requestUrge() {
        Observables.create(this::loadUrgeData)
                .subscribeOn(schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<UrgeUpdateBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onNext(UrgeUpdateBean bean) {
                        // A null bean and an unsuccessful bean get the same failure toast; only
                        // the success branch changes the view's state.
                        if (bean != null && bean.isUrgeSuccess()) {
                            onUrgeSuccess(bean.afterMoreCount);
                        } else {
                            toast.ShelfToaster.show("催更失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        toast.ShelfToaster.show("催更失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    public final void fadeOutTip() {
        if (tipView == null) {
            return;
        }
        // 从不透明渐变为完全透明
        AlphaAnimation alphaAnimation1 = new AlphaAnimation(1.0f, 0f);
        // The tip fades from opaque to transparent over 3000 ms.
        alphaAnimation1.setDuration(3000);
        alphaAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The animation does not keep its final alpha, so the view would snap back to
                // opaque when it ends; setting GONE keeps it hidden.
                tipView.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        tipView.startAnimation(alphaAnimation1);
    }

    public final void onUrgeSuccess(int count) {
        urged = true;
        toast.ShelfToaster.show("催更成功！我们将快马加鞭的联系作者更新哦~");
        updateUrgeState(true, count);
        tipView.setVisibility(VISIBLE);
        // The tip stays fully visible for 1000 ms and then fades over 3000 ms, so it is on screen
        // for about 4 s in total.
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                fadeOutTip();
            }
        }, 1000);
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(2131493594, this);
        iconView = findViewById(2131297275);
        statusView = findViewById(2131298964);
        countView = findViewById(2131298963);
        tipView = findViewById(2131298965);
        leftLabel = findViewById(2131298961);
        rightLabel = findViewById(2131298962);
        // Running this here sets nightMode before any updateUrgeState call reads it.
        setColorStyle();
    }

    /**
     * May be called again after the reader theme changes. The status and count colours only follow
     * the new nightMode on the next updateUrgeState call.
     */
    public void setColorStyle() {
        ReaderSettings settings = ReaderSettings.getInstance(getContext());
        nightMode = settings.isNightMode();
        int colorIndex = settings.getColorIndex();

        if (nightMode) {
            // Night mode replaces the reader's colour index with 4 before the background colour is
            // looked up.
            colorIndex = 4;
        }

        int colorRes = nightMode ? 2131100109 : 2131100107;
        leftLabel.setTextColor(getResources().getColor(colorRes));
        rightLabel.setTextColor(getResources().getColor(colorRes));

        GradientDrawable radiusFramBg = new GradientDrawable();
        radiusFramBg.setShape(GradientDrawable.RECTANGLE);
        // Rounded rectangle with an 18 dp corner radius and a 0.5 dp stroke, filled with the
        // colour picked by getStyleColor.
        radiusFramBg.setCornerRadius(DensityUtils.dp2px(18f));
        radiusFramBg.setStroke(DensityUtils.dp2px(0.5f), ContextCompat.getColor(getContext(), 2131100030));
        radiusFramBg.setColor(ContextCompat.getColor(getContext(), getStyleColor(colorIndex)));
        iconView.setBackground(radiusFramBg);
    }

    public void setData(ChaseRecommendBeanInfo bookInfo) {
        urged = bookInfo.isAfterMore;
        recommendInfo = bookInfo;
        // Caps the displayed count, so an urgeCount of 1,234,567 is shown as "999999次".
        int count = Math.min(bookInfo.urgeCount, 999999);
        updateUrgeState(bookInfo.isAfterMore, count);
    }

    public final void setListener() {
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (urged) {
                    toast.ShelfToaster.show("您已催更，我们已经快马加鞭的联系作者更新啦~");
                } else {
                    long now = System.currentTimeMillis();
                    // Suppresses taps less than 500 ms after the previous tap; with taps at t,
                    // t+300 and t+700 ms only the first fires, since the gaps are 300 and 400 ms.
                    if (now - lastClickTime > 500) {
                        requestUrge();
                        //埋点
                        reportUrgeClick();
                    }
                    // This is updated on every tap, including suppressed ones, so a steady run of
                    // taps under 500 ms apart keeps being suppressed.
                    lastClickTime = now;
                }
                // Click tracking runs on every tap, whichever branch was taken.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void reportUrgeClick() {
        // No event is sent before setData has supplied a book.
        if (recommendInfo == null) {
            return;
        }

        HashMap<String, String> eventParams = new HashMap<>();
        eventParams.put("bid", recommendInfo.bookId);
        eventParams.put("book_name", recommendInfo.bookName);
        EventSender.getInstance().sendEvent("ydq", "zztj", "cuigeng", eventParams, null);
    }

    /**
     * The urged parameter shadows the field and does not change it; callers set the field
     * themselves. In night mode an urged button keeps the not-urged colour, and only day mode
     * switches it.
     */
    public final void updateUrgeState(boolean urged, int more) {
        String statusText = "催更";
        int colorRes = 2131099840;
        if (urged) {
            statusText = "已催";
            colorRes = nightMode ? 2131099840 : 2131100068;
        }
        statusView.setText(statusText);
        statusView.setTextColor(util.ResourceUtil.getColor(getContext(), colorRes));
        countView.setTextColor(util.ResourceUtil.getColor(getContext(), colorRes));
        countView.setText(more + "次");
    }


    /**
     * Maps a reader colour index to a colour resource. Indexes 2 and 4 share a resource, as do 3
     * and 8, and any unlisted index, such as 0 or 6, gets the default.
     */
    public final int getStyleColor(int styleId) {
        if (styleId == 1) {
            return 2131100787;
        } else if (styleId == 2) {
            return 2131100023;
        } else if (styleId == 3) {
            return 2131100785;
        } else if (styleId == 4) {
            return 2131100023;
        } else if (styleId == 5) {
            return 2131100786;
        } else if (styleId == 7) {
            return 2131100788;
        } else if (styleId == 8) {
            return 2131100785;
        }
        return 2131100784;
    }
}
