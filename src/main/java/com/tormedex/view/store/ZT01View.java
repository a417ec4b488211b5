/*
 * A vertical LinearLayout card that inflates a layout holding title, subtitle, subscript and image
 * views and fills them from one SubTempletInfo in bindData. A click forwards that item's action,
 * plus a click log, to a StoreActionHandler. bindData stores the template, item, index and
 * position in fields that the click listener reads later, so a click before any bind only updates
 * the debounce time. An item without a title gets fixed placeholder texts and a bundled image
 * instead.
 */
package com.tormedex.view.store;

import handler.StoreActionHandler;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;

import util.ImageLoader;
import util.TextStyleUtils;

/**
 * ZT01View
 *
 */
public class ZT01View extends LinearLayout {

    /**
     * Time of the last accepted click in milliseconds; starting at 0 lets the first click pass,
     * since the current time is far above 1000.
     */
    private long lastClickTime = 0;
    private Context context;
    private StoreActionHandler callback;
    private TextView titleView;
    private TextView subtitleView;
    private ImageView imageView;
    private SubTempletInfo subTempletInfo;
    /**
     * Kept from bindData only so the click listener can hand it to logItemClick, together with
     * position.
     */
    private int index;
    private TempletInfo templetInfo;
    private int position;
    private TextView subscriptView;

    /**
     * 初始化容器
     *
     * @param context  Context
     * @param callback StoreActionHandler
     */
    public ZT01View(Context context, StoreActionHandler callback) {
        super(context);
        this.context = context;
        initViews();
        initData();
        initClickListener();
        // The listener reads this field when a click happens, not when it is registered, so
        // assigning it after initClickListener still reaches every click.
        this.callback = callback;
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        setBackgroundResource(2131231036);
        // Inflating with this view as root attaches the layout's children here, so the
        // findViewById lookups below search that inflated content.
        View inflate = LayoutInflater.from(context).inflate(2131493963, this);
        titleView = inflate.findViewById(2131298587);
        TextStyleUtils.applyTitleStyle(titleView);
        subscriptView = inflate.findViewById(2131298585);
        subtitleView = inflate.findViewById(2131298586);
        imageView = inflate.findViewById(2131297073);
    }

    private void initData() {
    }

    private void initClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                long time = System.currentTimeMillis();
                // Debounce: an accepted click at 5000 ms sets lastClickTime to 5000; a click at
                // 5800 (difference 800) is ignored, one at 6100 (difference 1100) goes through.
                // Ignored clicks do not move the timestamp.
                if (time - lastClickTime > 1000) {
                    // With no bound item there is nothing to open, but the timestamp below is
                    // still updated.
                    if (subTempletInfo != null) {
                        callback.handleAction(subTempletInfo.action, subTempletInfo.type,
                                subTempletInfo.title, "专题运营位");
                        // The log call also needs the template, so it is skipped when only the
                        // item is set, while the action above still runs.
                        if (templetInfo != null) {
                            callback.logItemClick(templetInfo, position, subTempletInfo, index,
                                    "专题运营位", templetInfo.type);
                        }
                    }
                    lastClickTime = time;
                }
            }
        });
    }

    /**
     * bindData
     *
     * @param templetInfo    templetInfo
     * @param subTempletInfo subTempletInfo
     * @param index          index
     * @param position       position
     */
    public void bindData(TempletInfo templetInfo, SubTempletInfo subTempletInfo, int index, int position) {
        this.subTempletInfo = subTempletInfo;
        this.templetInfo = templetInfo;
        this.index = index;
        this.position = position;
        // A null item also takes the placeholder branch, because hasTitle returns false for it.
        if (hasTitle(subTempletInfo)) {
            titleView.setText(subTempletInfo.title);
            subtitleView.setText(subTempletInfo.subtitle);
            // An empty subscript hides the label with GONE, so it takes no space instead of
            // leaving a blank badge.
            if (!TextUtils.isEmpty(subTempletInfo.subscript)) {
                subscriptView.setText(subTempletInfo.subscript);
                subscriptView.setVisibility(VISIBLE);
            } else {
                subscriptView.setVisibility(GONE);
            }
            // Only the first URL is used; if the list is null or empty, or its first entry is
            // empty, the image view keeps what it showed before, such as the placeholder from an
            // earlier bind.
            if (subTempletInfo.img_url != null && subTempletInfo.img_url.size() > 0) {
                String imageUrl = subTempletInfo.img_url.get(0);
                if (!TextUtils.isEmpty(imageUrl)) {
                    ImageLoader.getInstance().loadImageWithOption(context, imageView, imageUrl, -10);
                }
            }


        } else {
            // Placeholder branch: every view, the subscript included, is set here, so a reused
            // card does not keep the previous item's texts or image.
            titleView.setText("专属尊享");
            subtitleView.setText("精彩活动福利多多");
            subscriptView.setText("等你来看");
            subscriptView.setVisibility(VISIBLE);
            imageView.setImageResource(2131232309);
        }
    }

    /**
     * hasTitle
     *
     * @param subTempletInfo subTempletInfo
     * @return boolean
     */
    public boolean hasTitle(SubTempletInfo subTempletInfo) {
        // A title counts only when it is non-null and non-empty; a null item returns false instead
        // of throwing.
        return subTempletInfo != null && !TextUtils.isEmpty(subTempletInfo.title);
    }

}
