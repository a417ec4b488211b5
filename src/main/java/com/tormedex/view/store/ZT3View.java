/*
 * A padded vertical LinearLayout that shows one image taken from the first item of a TempletInfo.
 * A click forwards that item's action, plus a click log, to a StoreActionHandler. bindData picks
 * the item and stores the template, index and position in fields that the click listener reads.
 * Clicks within one second of the last accepted one are ignored.
 */
package com.tormedex.view.store;

import handler.StoreActionHandler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;

import util.ImageLoader;

/**
 * ZT3View
 *
 */
public class ZT3View extends LinearLayout {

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
    public ZT3View(Context context, StoreActionHandler callback) {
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
        // One 20dp value serves as both left and right padding; all three values are converted to
        // pixels by DimenUtils.dip2px.
        int right = DimenUtils.dip2px(context, 20);
        int top = DimenUtils.dip2px(context, 16);
        int bottom = DimenUtils.dip2px(context, 9);
        setPadding(right, top, right, bottom);
        View inflate = LayoutInflater.from(context).inflate(2131493926, this);
        imageView = (ImageView) inflate.findViewById(2131297136);
    }

    private void initData() {
    }


    /**
     * bindData
     *
     * @param templetInfo templetInfo
     * @param index       index
     * @param position    position
     */
    public void bindData(TempletInfo templetInfo, int index, int position) {
        // A null template or item list leaves every field unchanged, so the view keeps its earlier
        // image and click target.
        if (templetInfo != null && templetInfo.items != null) {
            this.templetInfo = templetInfo;
            this.index = index;
            this.position = position;

            // An empty list leaves subTempletInfo as an earlier bind set it; on a first bind it
            // stays null and the method returns before loading anything.
            if (templetInfo.items.size() > 0) {
                subTempletInfo = templetInfo.items.get(0);
            }
            if (subTempletInfo == null) {
                return;
            }

            // Starts empty so loadImage still gets a non-null string when the item has no image
            // URL; only the first URL is used.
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
                // not above 1000) and one at 6100 passes; dropped clicks leave the timestamp
                // alone.
                if (time - lastClickTime > 1000) {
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
