/*
 * Shows a cell at the bottom of the reader that holds either an activity offer or a recharge
 * offer, plus an optional chapter-award panel. Callers pass a CellRechargeInfo to setCellInfo,
 * which shows the cell with an animation and a countdown, or to setCellInfoNoVisible, which
 * updates the data only. When both are present the activity wins, and the set and clear methods
 * keep cellActivity and rechargeBean mutually exclusive. Showing slides activityLayout up, then a
 * main-thread Handler ticks the countdown once a second until zero, which slides the layout back
 * down and leaves the close icon and award panel in view. Clicks either claim the activity on a
 * background thread or record a recharge click, whose dwell time onPause reports later.
 */
package com.tormedex.view.reader;

import dialog.AwardDialog;

import settings.ReaderSettings;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import toast.ShelfToaster;

import api.CellRechargeApi;

import app.AppContextHolder;

import background.BackgroundSchedulers;

import com.tormedex.activity.reader.ReaderActivity;
import com.tormedex.bean.AwardVo;
import com.tormedex.bean.CellActivityBean;
import com.tormedex.bean.CellRechargeBean;
import com.tormedex.bean.CellRechargeInfo;
import com.tormedex.bean.ChapterAwardVo;
import com.tormedex.bean.CommonResultInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AccountManager;
import utils.EventTracker;
import utils.ImageLoader;
import utils.ListUtils;

import java.util.HashMap;
import java.util.List;

import reactive.AsyncSingle;
import reactive.AsyncSingleEmitter;
import reactive.AsyncSingleObserver;
import reactive.AsyncSingleSource;

import mainthread.MainThreadSchedulers;

import disposables.TaskDisposable;

import statistics.CellStatistics;
import statistics.EventSender;

public class ReaderCellView extends FrameLayout implements View.OnClickListener {

    public LinearLayout activityLayout;
    public TextView titleText;
    public TextView countdownText;
    public TextView rewardText;

    public LinearLayout clickArea;
    public ImageView iconImage;
    public ImageView closeIcon;
    public ImageView awardIcon;
    public FrameLayout awardPanel;

    public AwardDialog awardDialog;
    /**
     * After any set or clear call at most one of cellActivity and rechargeBean is non-null;
     * onClick, initCountdown and getCzJson branch on which one is set.
     */
    public CellActivityBean cellActivity;
    public CellRechargeBean rechargeBean;

    /**
     * A non-empty list is what lets the award panel appear and lets its click open the dialog.
     */
    public List<AwardVo> awardList;
    public CellVisibilityListener cellVisibilityListener;

    // 是否已领取
    public boolean received;
    // cell 限时几小时展示
    public int freeLimitHours = -1;

    // 点击充值cell后置为true，用于统计停留时长
    public boolean pendingRecharge;
    // 点击充值cell时间戳
    public long clickTime;

    // 来源标签，用于点击统计
    public String sourceTag = "";
    // cell展示时的按钮名称
    public String actionName = "";

    // 本地倒计时
    public int countdown;
    /**
     * Each message decrements countdown, redraws the text and posts the next message one second
     * later, so a single message in flight drives the whole countdown. For example, 4 ticks take
     * "(4s)" down to zero, at which point updateCountdownText hides the layout. The tick after
     * that finds countdown at 0 and posts nothing more.
     */
    public Handler countdownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (countdown > 0) {
                countdown--;
                updateCountdownText(); // 更新显示
                countdownHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    public ReaderCellView(Context context) {
        this(context, null);
    }

    public ReaderCellView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflation has to happen in the constructor because every other method dereferences the
        // child views that initViews finds.
        initViews(context);

    }

    /**
     * Claims the current activity: the request runs synchronously on an IO thread and its result
     * is handled on the main thread. onSubscribe hides the cell and opens a dialog through
     * ReaderActivity before the request starts, so the host context must be a ReaderActivity; both
     * outcomes dismiss that dialog.
     */
    private void getCellGetInfo() {

        AsyncSingle.create(new AsyncSingleSource<CommonResultInfo>() {
            @Override
            public void subscribe(AsyncSingleEmitter<CommonResultInfo> e) throws Exception {
                // 同步请求
                CommonResultInfo resultInfo = CellRechargeApi.getInstance(getContext()).receiveCellActivity(cellActivity.actId, cellActivity.productIds);
                e.onSuccess(resultInfo);

            }
        }).subscribeOn(BackgroundSchedulers.io()).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new AsyncSingleObserver<CommonResultInfo>() {
                    @Override
                    public void onSuccess(CommonResultInfo commonResultInfo) {
                        ((ReaderActivity) getContext()).dissMissDialog();
                        // On a non-success result the dialog is dismissed but cellActivity is
                        // kept, and the cell hidden in onSubscribe stays hidden.
                        if (commonResultInfo.isSuccess()) {
                            clearCell();
                            ShelfToaster.showMessage(TextUtils.isEmpty(commonResultInfo.msg) ? "" : commonResultInfo.msg);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ((ReaderActivity) getContext()).dissMissDialog();
                        // On an error the data is cleared too, so onClick has no activity left to
                        // claim from this cell.
                        clearCell();
                        ShelfToaster.showError("出错了，请检查网络是否正常");
                    }

                    @Override
                    public void onSubscribe(TaskDisposable d) {
                        setCellVisibility(GONE);
                        ((ReaderActivity) getContext()).showDialogByType(2);
                    }
                });

    }

    /**
     * 阅读器充值面板数据
     *
     * @param bean
     */
    private void setRechargeInfo(CellRechargeBean bean) {
        // A null bean leaves the current state untouched, unlike a null passed to setCellInfo,
        // which clears the cell.
        if (bean == null) {
            return;
        }

        rechargeBean = bean;
        // Nulling the activity makes the recharge bean the only source that onClick and
        // initCountdown read.
        cellActivity = null;

        // An empty title keeps whatever text titleText was already showing.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            titleText.setText(rechargeBean.getTitle());
        }

        if (!TextUtils.isEmpty(bean.getActionStr())) {
            actionName = bean.getActionStr();
        }

        ImageLoader.getInstance().loadImage(getContext(), iconImage, rechargeBean.getImgUrl(), 2131231884);
        ImageLoader.getInstance().loadImage(getContext(), closeIcon, "", 2131231884);
        ImageLoader.getInstance().loadImage(getContext(), closeIcon, rechargeBean.getImgUrl(), 2131231884);

        // This runs after the fields are set because initCountdown reads rechargeBean.showTime.
        showActivityCell();

        CellStatistics.logRechargeShow();

        // 显示后，记录时间限时
        if (rechargeBean.freeLimitTime > 0 && bean.getType() == 32) {
            // The key combines type and topic id, so each topic keeps its own first-show
            // timestamp; for example, type 32 with topic 7 gives cell_show_32_7.
            String showTime = "cell_show_" + rechargeBean.getType() + "_" + rechargeBean.getTopicId();
            AccountManager accountManager = AccountManager.getInstance();
            long cellStart = accountManager.getLong(showTime, -1);
            // Only the first display is stored, so refreshVisibility measures the time limit from
            // the cell's first appearance, not from the latest show.
            if (cellStart <= 0) {
                accountManager.putLong(showTime, System.currentTimeMillis());
            }

            // 记录限制时
            freeLimitHours = rechargeBean.freeLimitTime;
        }
    }

    /**
     * 阅读器充值面板数据 不进行展示
     *
     * @param bean
     */
    private void setRechargeInfoNoVisible(CellRechargeBean bean) {
        if (bean == null) {
            return;
        }

        // Same steps as setRechargeInfo except showActivityCell: fields, texts and images change,
        // but visibility and the countdown are left as they are.
        rechargeBean = bean;
        cellActivity = null;

        if (!TextUtils.isEmpty(bean.getTitle())) {
            titleText.setText(rechargeBean.getTitle());
        }

        if (!TextUtils.isEmpty(bean.getActionStr())) {
            actionName = bean.getActionStr();
        }

        ImageLoader.getInstance().loadImage(getContext(), iconImage, rechargeBean.getImgUrl(), 2131231884);
        ImageLoader.getInstance().loadImage(getContext(), closeIcon, "", 2131231884);
        ImageLoader.getInstance().loadImage(getContext(), closeIcon, rechargeBean.getImgUrl(), 2131231884);


        // The show is logged here even though nothing is made visible.
        CellStatistics.logRechargeShow();

        // 显示后，记录时间限时
        if (rechargeBean.freeLimitTime > 0 && bean.getType() == 32) {
            String showTime = "cell_show_" + rechargeBean.getType() + "_" + rechargeBean.getTopicId();
            AccountManager accountManager = AccountManager.getInstance();
            long cellStart = accountManager.getLong(showTime, -1);
            if (cellStart <= 0) {
                accountManager.putLong(showTime, System.currentTimeMillis());
            }

            // 记录限制时
            freeLimitHours = rechargeBean.freeLimitTime;
        }
    }

    /**
     * 设置cell产品所有数据
     *
     * @param bean
     */
    private void setActivityInfo(CellActivityBean bean) {
        if (bean == null) {
            return;
        }

        // Clearing rechargeBean makes the activity the only source, which matches setCellInfo
        // calling this first when both are present.
        rechargeBean = null;
        cellActivity = bean;

        if (!TextUtils.isEmpty(bean.msg)) {
            titleText.setText(bean.msg);
        }

        if (!TextUtils.isEmpty(bean.actionName)) {
            actionName = bean.actionName;
        }

        ImageLoader.getInstance().loadImage(getContext(), iconImage, bean.img, 2131231884);
        ImageLoader.getInstance().loadImage(getContext(), closeIcon, "", 2131231884);
        ImageLoader.getInstance().loadImage(getContext(), closeIcon, bean.img, 2131231884);

        showActivityCell();

        CellStatistics.logActivityShow(bean);
    }

    /**
     * 设置cell产品所有数据 不进行展示
     *
     * @param bean
     */
    private void setActivityInfoNoVisible(CellActivityBean bean) {
        if (bean == null) {
            return;
        }

        rechargeBean = null;
        cellActivity = bean;

        if (!TextUtils.isEmpty(bean.msg)) {
            titleText.setText(bean.msg);
        }

        if (!TextUtils.isEmpty(bean.actionName)) {
            actionName = bean.actionName;
        }

        ImageLoader.getInstance().loadImage(getContext(), iconImage, bean.img, 2131231884);
        ImageLoader.getInstance().loadImage(getContext(), closeIcon, "", 2131231884);
        ImageLoader.getInstance().loadImage(getContext(), closeIcon, bean.img, 2131231884);

        // This is logged as a show although the cell's visibility does not change.
        CellStatistics.logActivityShow(bean);
    }

    /**
     * 隐藏cell并清空数据
     */
    public final void clearCell() {
        // Hiding goes through setCellVisibility so the listener's onHide fires; the outer
        // FrameLayout itself stays visible.
        setCellVisibility(GONE);
        rechargeBean = null;
        cellActivity = null;
    }

    public final void updateCountdownText() {
        // While neither the activity layout nor the close icon is visible, nothing is redrawn and
        // ticks cannot trigger hideActivityCell.
        if (!getCellVisibility()) {
            return;
        }
        // For example, actionName "Get" with countdown 3 shows "Get(3s)".
        if (countdown > 0) {
            countdownText.setText(actionName + "(" + countdown + "s)");
        } else {
            // Reaching zero slides the layout away rather than displaying a zero count.
            hideActivityCell();
        }
    }

    /**
     * Night mode halves the whole cell's opacity. This is called after shows, hides and award
     * updates so the alpha follows the current reader setting.
     */
    public void updateAlpha() {
        Context context = AppContextHolder.getContext();
        if (ReaderSettings.getInstance(context).isNightMode()) {
            setAlpha(0.5f);
        } else {
            setAlpha(1f);
        }
    }

    /**
     * Reads the show duration from whichever bean is set; if neither is set, countdown keeps its
     * previous value.
     */
    public final void initCountdown() {
        if (rechargeBean != null) {
            countdown = rechargeBean.showTime;
        } else if (cellActivity != null) {
            countdown = cellActivity.showTime;
        }
        // 未配置时默认显示4秒
        if (countdown == 0) {
            countdown = 4;
        }

        updateCountdownText(); // 初始化显示时间
    }

    public void stopCountdown() {
        countdownHandler.removeMessages(1); // 停止更新倒计时
    }


    /**
     * 显示活动cell
     */
    public final void showActivityCell() {
        // Visibility comes first because updateCountdownText inside initCountdown does nothing
        // while the cell is hidden.
        setCellVisibility(VISIBLE); // 显示cell
        initCountdown();
        updateAlpha();

        // The close icon and award panel stay hidden while the activity layout is up;
        // hideActivityCell brings them back.
        closeIcon.setVisibility(INVISIBLE);
        awardPanel.setVisibility(GONE);
        activityLayout.setVisibility(VISIBLE);

        // Offsetting by the measured height and animating to 0 slides the layout up from below.
        // Before the first measure pass that height is 0, so no slide is seen.
        activityLayout.setTranslationY(activityLayout.getMeasuredHeight()); // 初始位置在自身高度以下
        EventTracker.trackShow((Activity) getContext(), "ydq", "阅读器", "cell_reader", "阅读器底部cell", rechargeBean);
        activityLayout.animate()
                .translationY(0)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        updateCountdownText(); // 初始化显示时间
                        // 开始倒计时
                        countdownHandler.removeMessages(1); // 防止重复启动
                        // The first tick is posted only when the slide-in ends, so the full
                        // duration counts from the moment the layout is in place.
                        countdownHandler.sendEmptyMessageDelayed(1, 1000); // 1秒后开始倒计时
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }
                });
    }

    /**
     * 隐藏活动cell
     */
    public final void hideActivityCell() {

        // The layout is forced visible at its resting position so the slide-down can be seen; this
        // call also reports onShow to the listener.
        setCellVisibility(VISIBLE);
        activityLayout.setVisibility(VISIBLE);
        activityLayout.setTranslationY(0);
        activityLayout.animate()
                .translationY(activityLayout.getMeasuredHeight())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The layout ends INVISIBLE rather than GONE and the close icon becomes
                        // visible, so getCellVisibility still returns true afterwards.
                        activityLayout.setVisibility(INVISIBLE);
                        closeIcon.setVisibility(VISIBLE);
                        // The award panel comes back only when there are awards to show.
                        if (!ListUtils.isEmpty(awardList)) {
                            awardPanel.setVisibility(VISIBLE);
                        }
                        updateAlpha();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }
                });
    }

    public final void initViews(Context context) {
        // The cached child views are compared by the same ids in onClick to tell which child was
        // tapped.
        LayoutInflater.from(context).inflate(2131493783, this, true);

        titleText = findViewById(2131298422);
        countdownText = findViewById(2131298457);

        iconImage = findViewById(2131297014);
        activityLayout = findViewById(2131297402);
        clickArea = findViewById(2131297403);
        clickArea.setOnClickListener(this);

        awardPanel = findViewById(2131296860);
        awardIcon = findViewById(2131297060);
        rewardText = findViewById(2131298942);
        closeIcon = findViewById(2131297015);
        closeIcon.setOnClickListener(this);

        // The click area, close icon, award panel and activity layout all route to this view's
        // onClick.
        awardPanel.setOnClickListener(this);
        activityLayout.setOnClickListener(this);

        updateAlpha();
    }

    /**
     * 上报奖励相关事件，奖励数为0
     */
    public final void trackReceive(String action, boolean status) {
        trackCellEvent(action, status, 0);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        // The award dialog is created once on first use and reused; its listener is replaced every
        // time it opens.
        if (v.getId() == 2131296860) {
            if (!ListUtils.isEmpty(awardList)) {
                if (awardDialog == null) {
                    awardDialog = new AwardDialog((Activity) getContext());
                }
                // true 已领取， false 未领取
                trackReceive("2", received);
                awardDialog.setAwardList(awardList);
                awardDialog.setListener(new AwardDialog.AwardDialogListener() {
                    @Override
                    public void onClose(boolean received) {
                        trackReceive("3", received);
                    }

                    @Override
                    public void onReceive(boolean received, String text, int num) {
                        trackCellEvent("4", true, num);
                        // The dialog's receive result becomes the cell's received state and
                        // toggles the selected look of the icon and text; an empty text keeps the
                        // previous tip.
                        ReaderCellView.this.received = received;
                        awardIcon.setSelected(received);
                        rewardText.setSelected(received);
                        if (!TextUtils.isEmpty(text)) {
                            rewardText.setText(text);
                        }
                    }
                });
                awardDialog.show();
            }
        }

        // The activity layout, click area and close icon share one action, and because only one
        // bean is set, at most one of the two branches below runs.
        if (v.getId() == 2131297402 || v.getId() == 2131297403 || v.getId() == 2131297015) {

            if (cellActivity != null) {
                getCellGetInfo();
                CellStatistics.logActivityClick(cellActivity, sourceTag);
            }

            if (rechargeBean != null) {
                // 这里直接跳转
                pendingRecharge = true;
                clickTime = System.currentTimeMillis();
                // Only recharge types stay visible after the click; other types hide the cell.
                if (!rechargeBean.isRechargeType()) {
                    setCellVisibility(GONE);
                }
                EventTracker.trackClick((Activity) getContext(), "ydq", "阅读器", "cell_reader", "阅读器底部cell", rechargeBean);
                CellStatistics.logRechargeClick(rechargeBean, sourceTag);

            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 上报ydqcbox事件
     */
    public final void trackCellEvent(String action, boolean status, int num) {
        // Sends a flat map: status holds the action code, receive is "1" for true and "2" for
        // false, and award is the number as text. For example, ("4", true, 5) sends status=4,
        // receive=1, award=5.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("status", action);
        hashMap.put("receive", status ? "1" : "2");
        hashMap.put("award", num + "");
        EventSender.getInstance().logEvent("ydqcbox", hashMap, "");
    }

    /**
     * Returns true only for an order-retain recharge bean with a positive readExpireDuration,
     * while the cell is showing and the account's retain count is still below 1.
     */
    public boolean shouldRetainOrder() {
        if (rechargeBean != null && rechargeBean.isOrderRetain()) {
            boolean freeType = rechargeBean != null && rechargeBean.readExpireDuration > 0;
            return freeType && getCellVisibility() && AccountManager.getInstance().getRetainCount() < 1;
        }
        return false;
    }

    public boolean getCellVisibility() {
        // A cell whose layout has slid away still counts as visible through the close icon.
        return activityLayout.getVisibility() == VISIBLE || closeIcon.getVisibility() == VISIBLE;
    }

    /**
     * Returns an empty string rather than null when no recharge bean is set.
     */
    public String getCzJson() {
        if (rechargeBean != null) {
            return rechargeBean.getUrl();
        }
        return "";
    }

    /**
     * 更新cell信息和显示。
     *
     * @param bean 含有活动和充值信息的cell bean
     */
    public void setCellInfo(CellRechargeInfo bean) {
        // Null input, or input with neither part set, clears and hides the cell; an activity takes
        // priority over a recharge.
        if (bean == null) {
            clearCell();
            return;
        }

        if (bean.cellActivity != null) {
            // 优先显示
            setActivityInfo(bean.cellActivity);
        } else if (bean.cellRecharge != null) {
            setRechargeInfo(bean.cellRecharge);
        } else {
            clearCell();
        }
    }

    /**
     * 更新cell信息和显示。不进行展示
     *
     * @param bean 含有活动和充值信息的cell bean
     */
    public void setCellInfoNoVisible(CellRechargeInfo bean) {
        // Same choice as setCellInfo, but the chosen setter leaves visibility untouched.
        if (bean == null) {
            clearCell();
            return;
        }

        if (bean.cellActivity != null) {
            // 优先显示
            setActivityInfoNoVisible(bean.cellActivity);
        } else if (bean.cellRecharge != null) {
            setRechargeInfoNoVisible(bean.cellRecharge);
        } else {
            clearCell();
        }
    }

    public void setCellVisibility(int visibility) {
        // Only VISIBLE touches the outer view, so hiding leaves this FrameLayout visible and the
        // award panel can still show. Each call notifies the listener, with onHide for any value
        // other than VISIBLE, and repeated values notify again.
        if (visibility == VISIBLE) {
            setVisibility(VISIBLE);
        }
        activityLayout.setVisibility(visibility);
        closeIcon.setVisibility(visibility);
        if (cellVisibilityListener != null) {
            if (visibility == VISIBLE) {
                cellVisibilityListener.onShow();
            } else {
                cellVisibilityListener.onHide();
            }
        }
    }

    public void setOnCellVisibilityListener(CellVisibilityListener cellVisibilityListener) {
        this.cellVisibilityListener = cellVisibilityListener;
    }

    public void setReaderReward(ChapterAwardVo vo) {
        // A missing object, an empty award list or an empty tip each remove the awards and hide
        // the panel.
        if (null == vo || ListUtils.isEmpty(vo.awardList) || TextUtils.isEmpty(vo.tip)) {
            awardList = null;
            awardPanel.setVisibility(GONE);
            return;
        }

        awardList = vo.awardList;
        received = vo.receive;

        // The panel is shown only when the activity layout is not covering it; otherwise
        // hideActivityCell or refreshVisibility reveals it later.
        if (activityLayout.getVisibility() != VISIBLE) {
            awardPanel.setVisibility(VISIBLE);
        }
        awardIcon.setSelected(vo.receive);
        rewardText.setSelected(vo.receive);
        rewardText.setText(vo.tip);
        this.setVisibility(VISIBLE);
        updateAlpha();

        trackReceive("1", received);
    }

    public void refreshAlpha() {
        updateAlpha();
    }

    /**
     * Compares against the same type value that enables the time limit in setRechargeInfo.
     */
    public boolean isFreeType() {
        return rechargeBean != null && rechargeBean.getType() == 32;
    }

    /**
     * 刷新cell限时展示和奖励显示
     */
    public void refreshVisibility() {
        // The time limit applies only after a limited recharge has set freeLimitHours, and only
        // while the cell is showing.
        if (freeLimitHours > 0 && rechargeBean != null && getCellVisibility()) {
            // 限时使用cell  刷新限时
            if (rechargeBean.isOrderRetain()) {
                String showTime = "cell_show_" + rechargeBean.getType() + "_" + rechargeBean.getTopicId();
                AccountManager accountManager = AccountManager.getInstance();
                // The default here is 0, so a missing first-show timestamp means no limit is
                // enforced.
                long cellStart = accountManager.getLong(showTime, 0);
                if (cellStart <= 0) {
                    return;
                }
                // For example, freeLimitHours 2 gives 2 × 3600 × 1000 = 7,200,000 ms; more than
                // that after the stored first show, the cell is hidden.
                if (System.currentTimeMillis() - cellStart > freeLimitHours * 3600 * 1000) {
                    setCellVisibility(GONE);
                }
            }

        }

        // Restores the award panel whenever the activity layout is not showing and awards exist.
        if (activityLayout.getVisibility() != VISIBLE && !ListUtils.isEmpty(awardList)) {
            // 恢复奖励显示等
            awardPanel.setVisibility(VISIBLE);
        }

    }

    /**
     * 上报点击充值cell后的停留时长，并刷新显示
     */
    public void onPause() {
        // The flag is cleared before logging so one click produces one report; for example, a
        // click at t and a pause at t+30000 logs 30000 ms.
        if (pendingRecharge) {
            pendingRecharge = false;
            CellStatistics.logRechargeDuration(System.currentTimeMillis() - clickTime);
        }

        refreshVisibility();
    }

    /**
     * Receives every setCellVisibility call: onShow for VISIBLE and onHide for any other value.
     */
    public interface CellVisibilityListener {
        /**
         * 展示出来回调
         */
        void onShow();

        /**
         * 隐藏回调
         */
        void onHide();
    }
}
