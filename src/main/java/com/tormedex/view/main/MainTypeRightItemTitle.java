/*
 * Title row for the right-hand category panel, filling the parent width at a fixed height of 36dp.
 * initViews inflates the row layout into this view and keeps its icon and text views; updateTitle
 * then switches between the featured-books and all-categories looks.
 */
package com.tormedex.view.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.lib.utils.DisplayUtils;
import com.tormedex.R;

/**
 * 右侧布局item-title
 */
public class MainTypeRightItemTitle extends RelativeLayout {

    public Context context;
    public ImageView iconView;
    public TextView titleView;

    public MainTypeRightItemTitle(Context context) {
        this(context, null);
    }

    public MainTypeRightItemTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTypeRightItemTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        int height = DisplayUtils.dip2px(context, 36);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        setLayoutParams(lp);

        View view = LayoutInflater.from(context).inflate(R.layout.main_type_right_title_layout, this);
        iconView = view.findViewById(R.id.iv_title_icon);
        titleView = view.findViewById(R.id.tv_title_name);
    }

    public void updateTitle(int itemType, int status) {
        // Only status 1 selects the featured title, its icon and the c_0371ff text color; every
        // other status shows the all-categories style. itemType is not read.
        if (1 == status) {
            titleView.setText("精选书籍");
            iconView.setImageResource(R.drawable.shape_select_content);
            titleView.setTextColor(context.getResources().getColor(R.color.c_0371ff));
        } else {
            titleView.setText("全部分类");
            iconView.setImageResource(R.drawable.shape_all_category);
            titleView.setTextColor(context.getResources().getColor(R.color.c_ff575c6a));
        }
    }
}
