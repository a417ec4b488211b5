/*
 * Category tile for the right-hand panel of the category screen, filled from either a topic bean
 * or a category detail bean. bindData stores the tracking context, has fillFields copy the bean's
 * values into this view's string fields, clears the child views and then sets title, description,
 * icon and the optional colored mark. fillFields also calls trackItemClick, so every successful
 * bind sends one column event to EventSender with the derived type.
 */
package com.tormedex.view.main;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import analytics.EventSender;

import com.dz.lib.utils.DisplayUtils;
import com.tormedex.R;
import com.tormedex.bean.MainTypeBean;
import com.tormedex.view.type.CircleTextView;

import common.AppInfoUtils;
import common.ImageLoader;

/**
 * 右侧分类布局子view
 */
public class MainTypeRightItemView extends RelativeLayout {
    public Context context;
    public ImageView iconView;
    public TextView titleView;
    public TextView descView;
    public CircleTextView markView;

    // 数据区
    public String categoryId;
    public String title;
    public String description;
    public String imageUrl;
    public String markMessage;
    public String markColor;

    // 埋点字段
    public String sourceChannel;
    /**
     * Start empty so tracking has non-null values before the first bind; bindData replaces them
     * with whatever it is given.
     */
    public String sourceFrom = "";
    public String sourceExtra = "";
    public int rank;
    public int position;

    /**
     * 1 means the bound object is a CategoryTopicBean and 2 a CategoryDetailItemBean; it also
     * picks the tracking labels.
     */
    public int itemType;


    public MainTypeRightItemView(Context context) {
        this(context, null);
    }

    public MainTypeRightItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTypeRightItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        // Runs once on construction so the views start blank with the mark hidden, and again on
        // every bind so no text from a previous item remains.
        resetViews();
        initData();
    }

    public final void initData() {

    }

    public final void initViews() {
        int margin = DisplayUtils.dip2px(context, 10);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, margin, margin);
        setLayoutParams(lp);
        setBackgroundResource(R.drawable.shape_bg_bookkind_cartoon);

        View view = LayoutInflater.from(context).inflate(R.layout.main_type_right_item_layout, this);
        iconView = view.findViewById(R.id.view_icon);
        markView = view.findViewById(R.id.view_mark);
        titleView = view.findViewById(R.id.view_title);
        descView = view.findViewById(R.id.view_desc);
    }

    public final void resetViews() {
        titleView.setText("");
        descView.setText("");

        // findViewById returns null if the layout lacks view_mark, so every use of markView checks
        // it first.
        if (markView != null) {
            markView.setText("");
            markView.setVisibility(GONE);
        }
    }

    public void bindData(
            Object o,
            String sourceChannel,
            int itemType,
            int rank,
            String sourceFrom,
            String sourceExtra,
            int position
    ) {
        // A null object leaves the previous tracking fields and views untouched and sends no
        // event.
        if (o == null) {
            return;
        }

        this.sourceChannel = sourceChannel;
        this.sourceFrom = sourceFrom;
        this.sourceExtra = sourceExtra;
        this.rank = rank;
        this.position = position;
        this.itemType = itemType;

        // Must come before the view updates below, since they read the fields it sets.
        fillFields(o, itemType);

        // 重置view
        resetViews();

        titleView.setText(title);
        descView.setText(description);
        ImageLoader.getInstance().loadIcon(context, iconView, imageUrl);
        if (markView != null) {
            if (!TextUtils.isEmpty(markMessage)) {
                markView.setText(markMessage);
                markView.setVisibility(View.VISIBLE);
                // Color.parseColor throws IllegalArgumentException for strings it cannot read,
                // such as #12, so a bad color falls back to opaque red 0xFFFF0000, the same as an
                // empty one.
                try {
                    if (!TextUtils.isEmpty(markColor)) {
                        // 设置标记颜色
                        int color = Color.parseColor(markColor);
                        markView.setColor(color);
                    } else {
                        markView.setColor(0xFFFF0000);
                    }
                } catch (Exception e) {
                    markView.setColor(0xFFFF0000);
                }

            } else {
                markView.setVisibility(View.GONE);
            }
        }
    }

    public final void trackItemClick(String type) {
        String cursorSt;
        String cursorSn;
        // itemType 1 reports as a topic slot; every other value, including 2, reports as a
        // first-level category.
        if (1 == itemType) {
            cursorSt = "topic";
            cursorSn = "分类运营位";
        } else {
            cursorSt = "fl";
            cursorSn = "一级分类";
        }

        // rank is sent zero-based, so rank 3 goes out as 2, while position is sent as given.
        EventSender.getInstance().trackColumnEvent(
                "flyj",
                "1",
                sourceChannel,
                sourceFrom,
                sourceExtra,
                cursorSt,
                cursorSn,
                position + "",
                categoryId,
                title,
                (rank - 1) + "",
                type,
                AppInfoUtils.getTrackId()
        );
    }

    public final void fillFields(Object o, int itemType) {
        String covertType = "";
        if (1 == itemType) {
            // The cast throws ClassCastException if o does not match itemType. For topics the
            // bean's own type becomes the tracked type, while detail items always use 7.
            MainTypeBean.CategoryTopicBean model = (MainTypeBean.CategoryTopicBean) o;
            categoryId = model.topicId;
            title = model.actionTitle;
            description = model.actionDes;
            imageUrl = model.imgUrlSmall;
            markMessage = model.mark_msg;
            markColor = model.mark_color;
            covertType = model.type + "";
        } else if (2 == itemType) {
            MainTypeBean.CategoryDetailItemBean detailBean = (MainTypeBean.CategoryDetailItemBean) o;

            categoryId = detailBean.cid;
            title = detailBean.title;
            description = detailBean.details;
            imageUrl = detailBean.imgUrl;
            markMessage = detailBean.mark_msg;
            markColor = detailBean.mark_color;
            // 全部分类的默认跳转
            covertType = "7";
        }

        // For an itemType other than 1 or 2 the fields keep their previous values and the event
        // goes out with an empty type.
        trackItemClick(covertType);
    }
}
