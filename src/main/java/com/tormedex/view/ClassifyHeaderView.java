/*
 * Shows four horizontal rows of category filters, each a RecyclerView with its own
 * ClassifyAdapter. An adapter is built on the first data for its row and later data goes through
 * updateData. presenter and categoryId are passed only when an adapter is built, so they must be
 * set before the first row data arrives. The fourth row can be taken out of its container and
 * added back, and getAllRecyclerViewHeight reports the measured height excluding that container.
 */
package com.tormedex.view;

import presenter.ClassifyPresenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tormedex.bean.classify.ClassifyLevelTwo;

import java.util.ArrayList;

import adapter.ClassifyAdapter;

/**
 * 顶部四行筛选项view
 */
public class ClassifyHeaderView extends LinearLayout {
    public RecyclerView rowOne;
    public RecyclerView rowTwo;
    public RecyclerView rowThree;
    public RecyclerView rowFour;

    public ClassifyAdapter adapterRowOne;
    public ClassifyAdapter adapterRowTwo;
    public ClassifyAdapter adapterRowThree;
    public ClassifyAdapter adapterRowFour;
    public FrameLayout rowContainer;
    public ClassifyPresenter presenter;
    /**
     * Passed to each adapter only when it is built; changing it later does not reach adapters that
     * already exist.
     */
    public String categoryId;

    public ClassifyHeaderView(Context context) {
        this(context, null);
    }

    public ClassifyHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassifyHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        afterInit();
    }

    public final void afterInit() {

    }

    public final void initView() {
        setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(2131493595, this);
        rowOne = findViewById(2131298171);
        rowTwo = findViewById(2131298172);
        rowThree = findViewById(2131298173);
        rowFour = findViewById(2131298170);
        rowContainer = findViewById(2131296835);
        rowOne.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rowTwo.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rowThree.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Every row scrolls horizontally in normal order.
        rowFour.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setPresenter(ClassifyPresenter presenter) {
        this.presenter = presenter;
    }

    public void setRowOneData(ArrayList<ClassifyLevelTwo> datas) {
        // The first call builds and attaches the adapter, and every later call only refreshes its
        // data.
        if (adapterRowOne == null) {
            adapterRowOne = new ClassifyAdapter(getContext(), datas, presenter, categoryId);
            rowOne.setAdapter(adapterRowOne);
        } else {
            adapterRowOne.updateData(datas);
        }
    }

    public void setRowTwoData(ArrayList datas) {
        if (adapterRowTwo == null) {
            adapterRowTwo = new ClassifyAdapter(getContext(), datas, presenter, categoryId);
            rowTwo.setAdapter(adapterRowTwo);
        } else {
            adapterRowTwo.updateData(datas);
        }
    }

    public void setRowThreeData(ArrayList datas) {
        if (adapterRowThree == null) {
            adapterRowThree = new ClassifyAdapter(getContext(), datas, presenter, categoryId);
            rowThree.setAdapter(adapterRowThree);
        } else {
            adapterRowThree.updateData(datas);
        }
    }

    public void setRowFourData(ArrayList datas) {
        if (adapterRowFour == null) {
            // Only the fourth row's adapter gets the extra true flag.
            adapterRowFour = new ClassifyAdapter(getContext(), datas, presenter, categoryId, true);
            rowFour.setAdapter(adapterRowFour);
        } else {
            adapterRowFour.updateData(datas);
        }
    }

    public View detachRowFour() {
        // Removes row four from rowContainer and hands it to the caller, who may add it to another
        // parent.
        rowContainer.removeView(rowFour);
        return rowFour;
    }

    public int getAllRecyclerViewHeight() {
        // Uses measured sizes, so the result is only meaningful after a measure pass.
        return getMeasuredHeight() - rowContainer.getMeasuredHeight();
    }

    public void attachRowFour() {
        // indexOfChild returns -1 when row four is not a child. Before re-adding it, the caller
        // must remove it from any other parent, or addView throws IllegalStateException.
        if (rowContainer.indexOfChild(rowFour) >= 0) {
            //已经attach
            return;
        }
        //恢复添加为child
        rowContainer.addView(rowFour);
    }
}
