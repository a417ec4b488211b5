/*
 * Draws a single filter tag cell in the category header. The one-argument constructor leaves the
 * cell at its content width. The item-count constructor switches on a fixed mode in which four or
 * fewer items share the screen width evenly and more than four get extra text padding. bindTag
 * sets the label and toggles the checked look: a leading icon, a highlight colour and bold text.
 */
package com.tormedex.view;

import classify.ClassifyTag;

import util.ResourceUtil;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dz.lib.utils.DensityUtils;

import helper.SignInManager;
import helper.TextStyles;

/**
 * 分类头部筛选项目view
 */
public class ClassifyHeaderItem extends FrameLayout {
    public FrameLayout itemContainer;
    public TextView nameView;
    public int paddingHorizontal;
    public int paddingVertical;
    /**
     * Only the item-count constructor sets this; it switches both adjustLayout and the text
     * colours and weight in bindTag.
     */
    public boolean fixedCount = false;
    public int spanCount;


    public ClassifyHeaderItem(@NonNull Context context) {
        super(context);
        initView();
    }

    public ClassifyHeaderItem(@NonNull Context context, int itemCount) {
        super(context);
        // These fields are set before initView so that its adjustLayout call sees the fixed mode.
        this.spanCount = itemCount;
        fixedCount = true;
        initView();
    }

    public final void adjustLayout() {
        if (!fixedCount) {
            //默认不用调整
            return;
        }
        // Splits the screen width minus both side paddings evenly. At density 3 on a 1080 px
        // screen, the padding is 48 px, so with 4 items each cell is (1080 − 96) / 4 = 246 px
        // wide.
        if (spanCount <= 4) {
            LayoutParams layoutParams = (LayoutParams) itemContainer.getLayoutParams();
            int contentWidth = SignInManager.getScreenWidth(getContext()) - 2 * paddingHorizontal;
            layoutParams.width = contentWidth / spanCount;
            itemContainer.setLayoutParams(layoutParams);
        } else {
            // With more than four items the cell keeps its inflated width and the text gets 16 dp
            // padding on the sides and 8 dp on the top and bottom.
            nameView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }
    }

    public final void initView() {
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(2131493318, this);
        nameView = findViewById(2131299046);
        itemContainer = findViewById(2131296840);
        // Both paddings start at 8 dp, and the next line doubles the horizontal one to 16 dp.
        paddingVertical = paddingHorizontal = DensityUtils.dip2px(getContext(), 8);
        paddingHorizontal = paddingVertical * 2;
        if (fixedCount) {
            adjustLayout();
        }
    }

    public void bindTag(ClassifyTag tag) {
        String tagName = tag.getTagName();
        nameView.setText(tagName);
        if (tag.isChecked()) {
            nameView.setCompoundDrawablePadding(DensityUtils.dip2px(getContext(), 4));
            nameView.setCompoundDrawablesWithIntrinsicBounds(ResourceUtil.getDrawable(getContext(), 2131232767), null, null, null);
            nameView.setTextColor(ResourceUtil.getColor(getContext(), 2131099962));
            TextStyles.setBold(nameView);
        } else {
            nameView.setCompoundDrawablePadding(0);
            nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // An unchecked tag uses a different grey in fixed mode than in free mode.
            nameView.setTextColor(ResourceUtil.getColor(getContext(), fixedCount ? 2131100128 : 2131099745));
            TextStyles.setNormal(nameView);
        }
        // Runs after setNormal, so fixed-mode tags are bold whether or not they are checked.
        if (fixedCount) {
            TextStyles.setBold(nameView);
        }
    }
}
