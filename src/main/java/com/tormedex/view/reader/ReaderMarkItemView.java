/*
 * Builds one bookmark row: it pads itself, inflates its layout, binds three text fields, and
 * forwards taps and long presses to the hosting catalogue activity along with the bookmark last
 * passed to setData. The constructor runs initView, which wires the listeners, so setData must be
 * called before the first tap or the activity receives a null bookmark.
 */
package com.tormedex.view.reader;

import util.DimensionUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormedex.activity.reader.ReaderCatelogActivity;
import com.tormedex.database.bean.BookMark;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 书签item
 *
 */

public class ReaderMarkItemView extends RelativeLayout {

    public TextView markTimeText;
    public TextView percentText;
    public TextView showTextView;
    /**
     * Bound by setData and read by the click handlers at tap time, so rebinding a reused row
     * changes which bookmark a tap reports.
     */
    public BookMark bookMark;

    public ReaderMarkItemView(Context context) {
        this(context, null);
    }

    public ReaderMarkItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Both handlers cast the view's context to ReaderCatelogActivity, so a row hosted anywhere
     * else throws ClassCastException on the first tap or long press.
     */
    public final void initListeners() {
        setOnClickListener(new OnClickListener() {
                               @Override
                               @SensorsDataInstrumented
                               public void onClick(View v) {
                                   ((ReaderCatelogActivity) getContext()).onBookMarkItemClick(bookMark);
                                   SensorsDataAutoTrackHelper.trackViewOnClick(v);
                               }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ((ReaderCatelogActivity) getContext()).onBookMarkItemLongClick(bookMark);
                // Returning true consumes the long press, so no ordinary click fires after it.
                return true;
            }
        });
    }

    public void initView(Context context) {
        // 15 dp converted to pixels, e.g. 30 px on a screen of density 2.0, applied to all four
        // sides.
        int padding = DimensionUtils.dp2px(context, 15.0F);
        setPadding(padding, padding, padding, padding);
        LayoutInflater.from(context).inflate(2131492876, this);

        showTextView = findViewById(2131298437);
        percentText = findViewById(2131298494);
        markTimeText = findViewById(2131298517);
        // AbsListView layout params let the row sit in a list: full width, with height taken from
        // its content.
        this.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        initListeners();
    }

    public void setData(BookMark bookMark) {
        this.bookMark = bookMark;
        showTextView.setText(this.bookMark.showText);
        percentText.setText(this.bookMark.percent);
        markTimeText.setText(this.bookMark.markTime);
    }
}
