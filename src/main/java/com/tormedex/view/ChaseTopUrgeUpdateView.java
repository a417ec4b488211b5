/*
 * Draws the chase-update "urge" button in a style without night-mode handling, where the urged
 * state swaps the icon image as well as the text colour. The constructor inflates the layout and
 * wires the click listener, and setData supplies the book and its current urge state. An allowed
 * click sends the urge request on the IO scheduler and handles the result on the main thread. On
 * success the view sets urged, refreshes the text, icon and count, and shows a tip that fades out
 * after a delay.
 */
package com.tormedex.view;

import api.CellRechargeApi;

import android.content.Context;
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

import analytics.EventSender;

import com.dz.lib.utils.ALog;
import com.tormedex.bean.ChaseRecommendBeanInfo;
import com.tormedex.bean.UrgeUpdateBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import observer.ResponseObserver;

import rx.Emitter;
import rx.Observables;

import util.ThreadUtils;

/**
 * 追更顶部催更按钮
 */
public class ChaseTopUrgeUpdateView extends ConstraintLayout {

    public ImageView iconView;
    public ChaseRecommendBeanInfo recommendInfo;
    public TextView statusView;
    public TextView countView;
    public TextView tipView;
    public boolean urged;
    /**
     * Starts at 0, so the first tap always passes the 500 ms check; it is rewritten on every
     * non-urged tap.
     */
    public long lastClickTime = 0L;

    public ChaseTopUrgeUpdateView(@NonNull Context context) {
        this(context, null);
    }

    public ChaseTopUrgeUpdateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChaseTopUrgeUpdateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
        // setListener needs iconView, which only exists after initView.
        setListener();
    }

    /**
     * Runs on the IO scheduler and needs recommendInfo from setData. Any exception, including the
     * one thrown when recommendInfo is null, is logged and sent to onError, which shows the
     * failure toast.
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
                .observeOn(uithread.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<UrgeUpdateBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onNext(UrgeUpdateBean bean) {
                        // Both a null response and an unsuccessful response end in the failure
                        // toast, leaving urged false so the user can try again.
                        if (bean != null && bean.isUrgeSuccess()) {
                            showUrgeSuccess(bean.afterMoreCount);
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

    public final void showUrgeSuccess(int count) {
        urged = true;
        toast.ShelfToaster.show("催更成功！我们将快马加鞭的联系作者更新哦~");
        updateUrgeState(true, count);
        tipView.setVisibility(VISIBLE);
        // The tip stays opaque for 1000 ms, then fadeOutTip runs a 3000 ms fade.
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                fadeOutTip();
            }
        }, 1000);
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(2131493593, this);
        iconView = findViewById(2131297275);
        statusView = findViewById(2131298964);
        countView = findViewById(2131298963);
        tipView = findViewById(2131298965);
    }

    public void setData(ChaseRecommendBeanInfo bookInfo) {
        urged = bookInfo.isAfterMore;
        recommendInfo = bookInfo;
        // Caps the displayed count at 999999; a larger urgeCount still shows "999999次".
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
                    // The throttle compares against the previous tap, not the previous request, so
                    // taps 300 ms apart never start a second request.
                    if (now - lastClickTime > 500) {
                        requestUrge();
                        //埋点
                        trackUrgeClick();
                    }
                    // Updated even when the tap was suppressed.
                    lastClickTime = now;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void trackUrgeClick() {
        if (recommendInfo == null) {
            return;
        }

        HashMap<String, String> eventParams = new HashMap<>();
        eventParams.put("bid", recommendInfo.bookId);
        eventParams.put("book_name", recommendInfo.bookName);
        EventSender.getInstance().sendEvent("ydq", "zztj", "cuigeng", eventParams, null);
    }

    /**
     * Only changes the display; the urged field is set by setData and showUrgeSuccess, not by this
     * parameter.
     */
    public final void updateUrgeState(boolean urged, int more) {
        String statusText = "催更";
        int iconRes = 2131231412;
        int colorRes = 2131099962;
        if (urged) {
            statusText = "已催";
            iconRes = 2131231413;
            colorRes = 2131099793;
        }
        statusView.setText(statusText);
        statusView.setTextColor(util.ResourceUtil.getColor(getContext(), colorRes));
        countView.setTextColor(util.ResourceUtil.getColor(getContext(), colorRes));
        iconView.setImageResource(iconRes);
        countView.setText(more + "次");
    }

    public final void fadeOutTip() {
        if (tipView == null) {
            return;
        }
        // 从不透明渐变为完全透明
        AlphaAnimation alphaAnimation1 = new AlphaAnimation(1.0f, 0f);
        // Fades over 3000 ms from fully opaque to fully transparent.
        alphaAnimation1.setDuration(3000);
        alphaAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The alpha is not kept after the animation, so GONE is what keeps the tip from
                // reappearing at full opacity.
                tipView.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        tipView.startAnimation(alphaAnimation1);
    }
}
