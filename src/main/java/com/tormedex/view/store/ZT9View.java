/*
 * A vertical LinearLayout that shows one image from the first item of a TempletInfo in an
 * AdapterImageView. bindData hands the item's image width and height to that view before loading.
 * A click forwards the item's action, plus a click log, to a StoreActionHandler. bindData fills
 * the template, item, index and position fields that the click listener reads. Clicks within one
 * second of the last accepted one are ignored.
 */
package com.tormedex.view.store;

import handler.StoreActionHandler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.view.AdapterImageView;

import util.ImageLoader;

/**
 * ZT9View
 *
 */
public class ZT9View extends LinearLayout {

    /**
     * Time of the last accepted click in milliseconds; 0 lets the first click through.
     */
    private long lastClickTime = 0;
    private Context context;
    private StoreActionHandler callback;
    private AdapterImageView imageView;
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
    public ZT9View(Context context, StoreActionHandler callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        initViews();
        initData();
        initClickListener();
    }

    private void initViews() {
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        setOrientation(LinearLayout.VERTICAL);
        View inflate = LayoutInflater.from(context).inflate(2131493931, this);
        imageView = (AdapterImageView) inflate.findViewById(2131297136);
    }

    private void initData() {
    }


    /**
     * 设置数据
     *
     * @param templetInfo templetInfo
     * @param index       index
     * @param position    position
     */
    public void bindData(TempletInfo templetInfo, int index, int position) {
        // A null template or item list leaves every field unchanged, so the view keeps its earlier
        // image and click target.
        if (templetInfo != null && templetInfo.items != null) {
            this.index = index;
            this.position = position;
            this.templetInfo = templetInfo;
            // An empty list leaves subTempletInfo as an earlier bind set it; on a first bind it
            // stays null and the method returns before touching the image view.
            if (templetInfo.items.size() > 0) {
                subTempletInfo = templetInfo.items.get(0);
            }
            if (subTempletInfo == null) {
                return;
            }
            // A zero width or height is replaced by 360 or 130 and written back into the item
            // itself, so other code reading this same object later sees the defaults. An item with
            // 0 by 200 ends up as 360 by 200.
            if (subTempletInfo.imageWidth == 0) {
                subTempletInfo.imageWidth = 360;
            }
            if (subTempletInfo.imageHeight == 0) {
                subTempletInfo.imageHeight = 130;
            }

            // Width and height are handed to the image view before the load call below.
            imageView.setImageWidth(subTempletInfo.imageWidth);
            imageView.setImageHeight(subTempletInfo.imageHeight);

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
                // not above 1000) and one at 6100 passes; dropped clicks do not move the
                // timestamp.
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
