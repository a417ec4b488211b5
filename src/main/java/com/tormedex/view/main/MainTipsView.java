/*
 * Coordinates the bottom tips area of the main screen, which shows either a last-read book card or
 * a timed operations cell, never both at once. setTipsData starts a per-second countdown; when the
 * elapsed seconds reach the pending cell's notReadTime, setupQueue queues every due, unshown cell
 * and showNextQueuedCell displays the first available one unless a popup, the teenager dialog or
 * another tip is in the way. The cellShowing flag is shared by both paths: showCell and
 * showLastRead set it, while hide and the child dismiss listeners clear it before trying the next
 * queued cell. Ids of shown cells are appended to AccountManager storage.
 */
package com.tormedex.view.main;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BaseViewHelper;
import base.BaseViewInterface;

import com.dz.lib.utils.ALog;
import com.tormedex.R;
import com.tormedex.activity.Main2Activity;
import com.tormedex.bean.MainTipsBean;
import com.tormedex.database.bean.BookInfo;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.AccountManager;
import common.BookDbHelper;
import common.PopupStateManager;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import model.LastReadRecord;

import t5.sp_2;
import t5.ve_2;

import w5.d;

/**
 * 首页提示view
 */

public class MainTipsView extends FrameLayout implements BaseViewInterface {

    public LastReadBookView lastReadView;
    public MainTipsCellView cellView;
    /**
     * Notified only when a child is dismissed and no queued cell remains to take its place.
     */
    public ViewDismissListener dismissListener;

    /**
     * Set by the owner as the main tab changes; while false, queued cells wait instead of
     * displaying.
     */
    public boolean mainTabCanShow = true; // 主页是否可展示

    public MainTipsView(@NonNull Context context) {
        super(context);

        BaseViewHelper.init(this);
    }

    public MainTipsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        BaseViewHelper.init(this);
    }

    public MainTipsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        BaseViewHelper.init(this);
    }

    /**
     * Returns false whenever the context is not Main2Activity, so the teenager check never blocks
     * outside that activity.
     */
    public final boolean isTeenagerDialogShowing2() {
        if (getContext() instanceof Main2Activity) {
            return ((Main2Activity) getContext()).isTeenagerDialogShowing();
        }

        return false;
    }

    /********************************************************** 数据 ***************************************************************************/
    // tips 数据
    public MainTipsBean tipsBean;
    // cell计时器已计时 秒
    public Long elapsedSeconds;
    // 待展示的Cell，在 未读 时间满足 Cell展示条件时加入 待展示序列
    public MainTipsBean.CellBean pendingCell;
    // 待展示序列
    public LinkedList<MainTipsBean.CellBean> cellQueue;

    // cell是否展示中 避免 同时展示 Cell
    public boolean cellShowing;

    // 计时器
    public d disposable;
    // 最近阅读
    public BookInfo lastReadBook;


    /***************************************************************** 显示策略 ***********************************************************************/
    public void setMainTabCanShow(boolean mainTabCanShow) {
        this.mainTabCanShow = mainTabCanShow;
    }

    /**
     * 更新Tips数据，
     * - 计时中不刷新
     *
     * @param tipsBean bean
     */
    public void setTipsData(MainTipsBean tipsBean) {
        // Data arriving while a countdown handle is held is dropped, so a running schedule is
        // never restarted midway.
        if (tipsBean == null
                || tipsBean.cellList == null
                || tipsBean.cellList.size() == 0
                || disposable != null
        ) {
            // cell数据错误 或 见上
            return;
        }

        // 数据更新都马上计时
        this.tipsBean = tipsBean;
        // The first cell gives the first tick to wait for; enqueueCells later moves pendingCell
        // forward through the list.
        this.pendingCell = tipsBean.cellList.get(0);

        // 开始新任务
        startCountdown(tipsBean.maxNotReadTime);
    }

    /**
     * 启动按秒 计时器
     */
    public final void startCountdown(int maxTime) {
        // Guards against a second subscription when this is called directly while one is active.
        if (disposable != null) {
            return;
        }

        sp_2.K(0L, 1L, TimeUnit.SECONDS)
                .sO(maxTime + 1) // 秒
                .Nn(r6.mfxsqj.d()) // 任务线程
                .Y(v5.mfxsqj.mfxsqj()) // 回调线程
                .subscribe(new ve_2<Long>() {
                    @Override
                    public void onSubscribe(d d) {
                        // Storing the handle here is what makes setTipsData and startCountdown
                        // treat the countdown as running until onError or onComplete clears it.
                        MainTipsView.this.disposable = d;
                    }

                    /**
                     * 计时器 按 s响起，走到此处执行处理逻辑
                     *
                     * @param aLong 时长 从0开始单位:s
                     */
                    @Override
                    public void onNext(Long aLong) {
                        elapsedSeconds = aLong;
                        ALog.debug("书架底部运营位计时: " + aLong);

                        // 判断当前计时器是否为Cell的展示计时器
                        if (pendingCell == null || aLong != pendingCell.notReadTime) {
                            return;
                        }
                        ALog.debug("到达可展示时间， id:" + pendingCell.id);
                        // 到达时机，展示新的Cell
                        setupQueue();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Disposing and nulling the handle on both error and completion lets a
                        // later setTipsData start a fresh countdown.
                        if (disposable != null) {
                            disposable.dispose();
                            disposable = null;
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null) {
                            disposable.dispose();
                            disposable = null;
                        }
                    }
                });
    }

    public void checkShowNext() {
        showNextQueuedCell();
    }

    /**
     * 装备序列
     * - 达到时间的Cell加入待完成队列
     * - 顺延展示
     */
    public final void setupQueue() {
        // Created lazily on the first due tick; until then showNextQueuedCell returns false.
        if (cellQueue == null) {
            cellQueue = new LinkedList<>();
        }

        enqueueCells();
        showNextQueuedCell();
    }


    /**
     * 失败条件
     * - 弹框显示中
     * - main主页不可视
     * - view 其他展示中
     *
     * @return 是否展示
     */
    public final boolean showNextQueuedCell() {
        // The gates are checked before polling, so a blocked cell stays in the queue and can be
        // shown later through checkShowNext or a dismiss listener.
        if (PopupStateManager.getInstance().isPopupShowing()) {
            return false;
        }

        // 青少年弹框展示中
        if (isTeenagerDialogShowing2()) {
            return false;
        }

        // 主tab不可视
        if (!mainTabCanShow) {
            return false;
        }

        // 展示中不可切换
        if (cellShowing) {
            return false;
        }
        if (cellQueue == null || cellQueue.isEmpty()) {
            return false;
        }

        MainTipsBean.CellBean cell = cellQueue.poll();
        ALog.debug("取出等待展示的Cell， id：" + cell.id);
        // Unavailable cells are dropped and the next one is tried recursively, so true is returned
        // only if some queued cell was actually shown.
        if (!cell.isAvailable()) {
            return showNextQueuedCell();
        }
        cellShowing = true;
        showCell(cell);
        return true;
    }

    public final void enqueueCells() {
        // Walks the list in order and stops at the first cell whose notReadTime is still ahead,
        // making it the next pendingCell. Example with notReadTime 5, 10 and 20 at tick 10: the
        // first two are queued unless already shown or queued, and the third becomes pending.
        // Cells after the stopping point are not examined on this tick.
        for (int i = 0; i < tipsBean.cellList.size(); i++) {
            MainTipsBean.CellBean cell = tipsBean.cellList.get(i);
            // 未到展示时间
            if (elapsedSeconds < cell.notReadTime) {
                // 设置下一个执行任务
                pendingCell = cell;
                break;
            }

            // 已展示的不在展示
            if (cell.isShowed) {
                continue;
            }

            // The contains check keeps a cell from being queued twice when several ticks reach it
            // before it is shown.
            if (!cellQueue.contains(cell)) {
                ALog.debug("加入等待序列，id：" + cell.id + " ，unReadTime：" + cell.notReadTime);
                cellQueue.offer(cell);
            }
        }
    }

    public final void saveCellShown(String id) {
        String oldString = AccountManager.getInstance().getShownCellIds();
        // Ids are wrapped in parentheses and appended, so storing id 12 after (7) gives (7)(12).
        String newString = oldString + wrapId(id);
        AccountManager.getInstance().setShownCellIds(newString);
        ALog.debug("sp更新: " + newString);
    }

    public final CharSequence wrapId(String id) {
        return "(" + id + ")";
    }

    public final void showCell(MainTipsBean.CellBean cell) {
        // Availability is checked again because showCell is public and can be reached without
        // going through the queue.
        if (cell == null || !cell.isAvailable()) {
            return;
        }
        ALog.debug("成功展示Cell， id：" + cell.id);
        // Cell未在展示 展示cell
        setVisibility(VISIBLE);
        cellView.setVisibility(VISIBLE);
        lastReadView.setVisibility(GONE);
        cellView.setData(cell);

        // 展示通知
        cell.isShowed = true;
        saveCellShown(cell.id);
    }

    /**
     * 最近阅读
     * - 展示中不展示
     * - 不满足展示条件不展示
     *
     * @return 展示结果
     */
    public boolean showLastRead() {
        // A cell or card already on screen always takes precedence over the last-read card.
        if (cellShowing) {
            return false;
        }
        boolean can = loadLastReadBook();
        if (!can) {
            return false;
        }

        setVisibility(VISIBLE);
        lastReadView.setVisibility(VISIBLE);
        cellView.setVisibility(GONE);
        lastReadView.bindBook(lastReadBook);
        // This flag makes loadLastReadBook refuse on later calls, so the card appears at most once
        // while the flag stays set.
        AccountManager.getInstance().setLastReadShown(true);
        // Sharing the cell flag makes any due cell wait until this card is dismissed.
        this.cellShowing = true;
        return true;
    }

    public final boolean loadLastReadBook() {
        String json = AccountManager.getInstance().getLastReadJson();
        // Refuses when there is no stored record, when the card was already shown, when the parsed
        // record has no mfxsqj value, or when BookDbHelper finds no matching book; only that last
        // lookup writes lastReadBook.
        if (TextUtils.isEmpty(json)) {
            return false;
        }

        // 用户展示是否间隔
        if (AccountManager.getInstance().isLastReadShown()) {
            return false;
        }

        LastReadRecord model = new Gson().fromJson(json, LastReadRecord.class);
        if (model == null || TextUtils.isEmpty(model.mfxsqj)) {
            return false;
        }

        // 书籍展示条件
        lastReadBook = BookDbHelper.findBook(getContext(), model.mfxsqj);
        return lastReadBook != null;
    }

    /**
     * 展示结束逻辑
     * - 隐藏自身view
     */
    public void hide() {
        setVisibility(GONE);
        // Clearing cellShowing lets the next queued cell or the last-read card show again; the
        // queue itself is kept.
        cellShowing = false;
    }


    public void cancelCountdown() {
        // Stops further ticks, so no later notReadTime is reached after this call.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /********************************************************* 手势区 ************************************************************************/
    /**
     * 设置消失监听事件
     */
    public final void bindDismissListeners() {
        lastReadView.setOnDismissListener(new LastReadBookView.DismissListener() {
            @Override
            public void onDismiss() {
                // Both listeners free the slot first and then try the next queued cell; only when
                // nothing is shown does this view hide and notify the outer listener.
                lastReadBook = null;
                cellShowing = false;

                // 展示下一个Cell，若没有Cell 隐藏自身
                if (!showNextQueuedCell()) {
                    setVisibility(GONE);
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                }
            }
        });

        cellView.setOnDismissListener(new MainTipsCellView.CellDismissListener() {
            @Override
            public void onDismiss() {
                cellShowing = false;

                if (!showNextQueuedCell()) {
                    setVisibility(GONE);
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                }
            }
        });
    }

    public void setDismissListener(ViewDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /********************************************************* 基类初始化 ************************************************************************/
    @Override
    public void initView() {
        // Both children must be found before bindDismissListeners, which sets listeners on each of
        // them.
        lastReadView = findViewById(R.id.lr_view);
        cellView = findViewById(R.id.tcv_view);

        bindDismissListeners();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_tips_view;
    }

    @Override
    public void setClickListener() {
        setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /*********************************************************** other ************************************************************************/

    public interface ViewDismissListener {
        void onDismiss();
    }
}
