/*
 * Renders one chapter row of a catalog list. The title is styled by whether the chapter is the
 * book's current one and whether it can be opened directly, and a pay tag can be shown. setData
 * prefers the stored chapter record over the passed one, and a click hands that chapter to the
 * hosting ReaderCatelogActivity, so the view must be created in that activity.
 */
package com.tormedex.view.reader;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormedex.activity.reader.ReaderCatelogActivity;
import com.tormedex.activity.reader.ReaderUtils;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.BookDbHelper;

public class ReaderChapterItemView extends LinearLayout {

    public CatelogInfo catelog;
    public TextView titleText;
    public TextView payTag;

    public ReaderChapterItemView(Context context) {
        this(context, null);
    }

    public ReaderChapterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Views are found before the listener is bound; until setData runs, catelog is null and a
        // click passes null.
        initViews();
        bindClick();
    }

    /**
     * 绑定点击事件
     */
    public final void bindClick() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ((ReaderCatelogActivity) getContext()).onChapterItemClick(catelog);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void initViews() {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(2131492874, this);

        titleText = (TextView) findViewById(2131298474);
        payTag = (TextView) findViewById(2131298461);
        // AbsListView parameters size the row to full width and content height as a list item.
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
    }

    /**
     * @param currentCatelog   当前目录数据
     * @param book             书籍信息
     * @param showLockIconFlag 是否显示付费标记
     */
    public void setData(CatelogInfo currentCatelog, BookInfo book, boolean showLockIconFlag) {
        catelog = currentCatelog;
        // The stored record, when present, replaces catelog, so the click and the current-chapter
        // check use stored data while the title still comes from the passed item.
        CatelogInfo dbCatelog = BookDbHelper.getCatelog(getContext(), currentCatelog.bookid, currentCatelog.catelogid);
        if (dbCatelog != null) {
            catelog = dbCatelog;
        }
        // 默认隐藏付费标记
        payTag.setVisibility(GONE);
        titleText.setText(currentCatelog.catelogname);

        // The current chapter gets bold text at 15dip, and every other row gets normal text at
        // 14dip.
        if (catelog.catelogid.equals(book.currentCatelogId)) {        //当前目录
            titleText.setTextColor(getResources().getColor(2131099712));
            titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        } else {        //非当前目录
            // The color's own alpha is dropped and replaced: fully opaque when the chapter can be
            // opened directly, 0x80 otherwise. For example, 0xFF333333 becomes 0x80333333.
            int nc = getResources().getColor(2131099711) & 0x00FFFFFF;
            nc = ReaderUtils.allowOpenDirect(book, dbCatelog) ? 0xFF000000 | nc : 0x80000000 | nc;
            titleText.setTextColor(nc);
            titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        }

        // The tag appears only when the caller asks for it and ispay is exactly "1"; any other
        // value leaves it hidden from the reset above.
        if (showLockIconFlag && !TextUtils.isEmpty(currentCatelog.ispay)) {
            if ("1".equals(currentCatelog.ispay)) {
                payTag.setVisibility(VISIBLE);
            }
        }
    }

}
