/*
 * A vertical LinearLayout that shows one image for a SubTempletInfo passed in directly. A click
 * forwards that item's action, plus a click log, to a StoreActionHandler. bindData stores the
 * template, item, index and position only when both objects are given, and the click listener
 * reads those fields at click time. Clicks within one second of the last accepted one are ignored.
 */
package com.tormedex.view.store;

import handler.StoreActionHandler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;

import util.ImageLoader;

/**
 * ZT7View
 *
 */
public class ZT7View extends LinearLayout {

    /**
     * Time of the last accepted click in milliseconds; 0 lets the first click through.
     */
    private long lastClickTime = 0;
    private Context context;
    private StoreActionHandler callback;
    private ImageView imageView;
    private SubTempletInfo subTempletInfo;
    /**
     * Kept from bindData only so the click listener can pass it, with position, to logItemClick.
     */
    private int index;
    private TempletInfo templetInfo;
    private int position;

    /**
     * 初始化容器
     *
     * @param context  Context
     * @param callback StoreActionHandler
     */
    public ZT7View(Context context, StoreActionHandler callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        initViews();
        initData();
        initClickListener();
    }

    private void initViews() {
        LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        setOrientation(LinearLayout.VERTICAL);
        // Inflating with this view as root attaches the layout's children here, so findViewById
        // searches that content.
        View inflate = LayoutInflater.from(context).inflate(2131493930, this);
        imageView = (ImageView) inflate.findViewById(2131297136);
    }

    private void initData() {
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
        // Both arguments must be non-null; otherwise nothing is stored and the view keeps its
        // earlier image and click target.
        if (templetInfo != null && subTempletInfo != null) {
            this.index = index;
            this.position = position;
            this.templetInfo = templetInfo;
            this.subTempletInfo = subTempletInfo;
            // Starts empty so loadImage always receives a non-null string; only the first image
            // URL is used.
            String urlPath = "";
            if (subTempletInfo.img_url != null && subTempletInfo.img_url.size() > 0) {
                urlPath = subTempletInfo.img_url.get(0);
            }
            ImageLoader.getInstance().loadImage(context, imageView, urlPath);

        }
    }

    private void initClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                long time = System.currentTimeMillis();
                // Example: after an accepted click at 5000 ms, a click at 5800 is dropped (800 is
                // not above 1000) and one at 6100 passes; dropped clicks do not move the
                // timestamp.
                if (time - lastClickTime > 1000) {
                    // Before the first successful bind this is null, so the click only refreshes
                    // the timestamp.
                    if (subTempletInfo != null) {
                        callback.handleAction(subTempletInfo.action, subTempletInfo.type,
                                subTempletInfo.title, "专题运营位");
                        // Logging needs the template too; the action above runs even without it.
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
}
