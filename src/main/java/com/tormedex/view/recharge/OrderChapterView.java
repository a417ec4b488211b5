/*
 * Picks and shows one order-page chapter panel inside this frame based on the order data. bindData
 * reports the order page to analytics, then shows the whole-book view when the unit is "1";
 * otherwise it shows the V3 view when the raw JSON holds activity config, else V2 or V4 for equity
 * award styles 2 and 3, else the plain single-chapter view. Each child view is created on first
 * use, kept in a field and swapped in through replaceContent, so only one is attached at a time.
 * pageInfo keeps the last order so refresh can rebind it.
 */
package com.tormedex.view.recharge;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import analytics.SensorsTracker;

import com.tormedex.bean.OrderActivityInfo;
import com.tormedex.bean.OrderEquityAwardInfo;
import com.dzorder.netbean.PaySingleOrderBeanInfo;

import order.OrderEquityAwardHelper;

import org.json.JSONObject;

/**
 * 订单页章节视图，根据订单信息切换整本或单章的展示样式
 */
public class OrderChapterView extends FrameLayout {
    /**
     * Created on the first whole-book order and reused afterwards; the single-chapter fields below
     * follow the same lazy pattern.
     */
    public OrderAllChapterView allChapterView;
    /**
     * Set on every bindData call, even to null, so refresh rebinds exactly what was last passed
     * in.
     */
    public PaySingleOrderBeanInfo pageInfo;
    public OrderSingleChapterView singleChapterView;
    public OrderSingleChapterV3View singleChapterV3View;
    public OrderSingleChapterV4View singleChapterV4View;
    public OrderSingleChapterV2View singleChapterV2View;

    public OrderChapterView(Context context) {
        this(context, null);
    }

    public OrderChapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * isLeft receives bindData's buySuccessful flag; the layout params set after setData carry the
     * same MATCH_PARENT/WRAP_CONTENT sizes replaceContent already used.
     */
    public final void showSingleChapterV3WithActivity(PaySingleOrderBeanInfo orderInfo, boolean isLeft, OrderActivityInfo activityInfo) {
        if (singleChapterV3View == null) {
            singleChapterV3View = new OrderSingleChapterV3View(getContext());
        }
        replaceContent(singleChapterV3View);
        singleChapterV3View.setData(orderInfo, isLeft, activityInfo);
        singleChapterV3View.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Forwards release to whichever of these three cached views exist; a null field means that
     * style was never shown.
     */
    public void releaseViews() {
        if (singleChapterView != null) {
            singleChapterView.releaseViews();
        }
        if (singleChapterV2View != null) {
            singleChapterV2View.releaseViews();
        }
        if (singleChapterV3View != null) {
            singleChapterV3View.releaseViews();
        }
    }

    public void releaseSingleView() {
        if (singleChapterView != null) {
            singleChapterView.releaseSingleView();
        }
    }

    public final void showSingleChapter(PaySingleOrderBeanInfo orderInfo, boolean isLeft) {
        if (singleChapterView == null) {
            singleChapterView = new OrderSingleChapterView(getContext());
        }
        replaceContent(singleChapterView);
        singleChapterView.bindData(orderInfo, isLeft);
        singleChapterView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * @param orderInfo 订单页信息
     */
    public void bindData(PaySingleOrderBeanInfo orderInfo, boolean buySuccessful) {
        this.pageInfo = orderInfo;
        // With a null order or orderPage, pageInfo is still stored but nothing is reported and the
        // current child stays on screen.
        if (orderInfo != null && orderInfo.orderPage != null) {
            // 上报订单页数据
            SensorsTracker.trackOrderPage(
                    orderInfo.bookId,
                    orderInfo.orderPage.chapterId,
                    orderInfo.orderPage.vouchers + "",
                    orderInfo.orderPage.remain + "",
                    !TextUtils.isEmpty(orderInfo.orderPage.vipDiscount) ? orderInfo.orderPage.vipDiscount : orderInfo.orderPage.price,
                    orderInfo.orderPage.actionTips
            );

            // TextUtils.equals tolerates a null unit, which falls through to the single-chapter
            // branch.
            if (TextUtils.equals(orderInfo.orderPage.unit, "1")) {
                if (allChapterView == null) {
                    allChapterView = new OrderAllChapterView(getContext());
                }
                replaceContent(allChapterView);
                allChapterView.bindData(orderInfo);
            } else {
                // Activity config wins over equity rights: when both are present only the V3 view
                // is shown.
                final OrderActivityInfo activityInfo = parseActivityInfo(orderInfo);
                if (activityInfo != null) {
                    showSingleChapterV3WithActivity(orderInfo, buySuccessful, activityInfo);
                } else {

                    // A null parse result and an unknown style both end in the plain
                    // single-chapter view.
                    OrderEquityAwardInfo orderNewerV2Info = OrderEquityAwardHelper.parse(orderInfo.orderRights);
                    if (orderNewerV2Info != null) {
                        final int style = orderNewerV2Info.style;
                        if (style == 2) {
                            showSingleChapterV2(orderInfo, buySuccessful);
                        } else if (style == 3) {
                            OrderEquityAwardInfo.OperationConf operationConf = orderNewerV2Info.activityOperationConf;
                            showSingleChapterV4(orderInfo, operationConf, buySuccessful);
                        } else {
                            showSingleChapter(orderInfo, buySuccessful);
                        }
                    } else {
                        showSingleChapter(orderInfo, buySuccessful);
                    }
                }
            }
        }
    }

    /**
     * Always passes false for buySuccessful, so a purchased state from an earlier bindData is not
     * carried over.
     */
    public void refresh() {
        bindData(pageInfo, false);
    }

    public final void showSingleChapterV2(PaySingleOrderBeanInfo orderInfo, boolean isLeft) {
        if (singleChapterV2View == null) {
            singleChapterV2View = new OrderSingleChapterV2View(getContext());
        }
        replaceContent(singleChapterV2View);
        singleChapterV2View.setData(orderInfo, isLeft);
        singleChapterV2View.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Removing every child first keeps exactly one panel attached and lets a cached view be added
     * again without already having a parent.
     */
    public final void replaceContent(View content) {
        removeAllViews();
        addView(content, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Reads jsonStr, then pri, then order_page_conf_infos, and hands that object back to
     * OrderActivityInfo.parseJSON as a string; any exception on the way is logged and yields null,
     * meaning no activity.
     */
    public final OrderActivityInfo parseActivityInfo(PaySingleOrderBeanInfo orderInfo) {
        try {
            // 缺少 "pri" 时抛出异常，按无活动信息处理
            JSONObject obj = new JSONObject(orderInfo.jsonStr).optJSONObject("pri").optJSONObject("order_page_conf_infos");
            if (null != obj) {
                return OrderActivityInfo.parseJSON(obj.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * operationConf comes from the equity award parsed in bindData and is passed through
     * unchanged.
     */
    public final void showSingleChapterV4(PaySingleOrderBeanInfo orderInfo, OrderEquityAwardInfo.OperationConf operationConf, boolean buySuccessful) {
        if (singleChapterV4View == null) {
            singleChapterV4View = new OrderSingleChapterV4View(getContext());
        }
        replaceContent(singleChapterV4View);
        singleChapterV4View.setData(orderInfo, operationConf, buySuccessful);
        singleChapterV4View.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }


    /**
     * Affects only the V2 view, and does nothing if that style was never shown.
     */
    public void releaseV2Chapter() {
        if (singleChapterV2View != null) {
            singleChapterV2View.releaseChapter();
        }
    }

}
