/*
 * Footer row for a DzRecyclerView that shows a progress bar or a text line according to a
 * LoadMoreModel's state. Construction inflates the layout and then looks up its two children.
 * Binding passes the model to updateLoadState, and the row is given a full-width, 40 dp high
 * layout. The RecyclerItem lookup and exposure methods all delegate to RecyclerItemHelper, passing
 * this view.
 */
package com.dz.foundation.ui.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.R;
import com.dz.foundation.ui.widget.DzFrameLayout;

import com.dz.foundation.base.utils.DimenUtils;

/**
 * 加载更多条目视图，包含进度条和提示文字。
 */
public class LoadMoreView extends DzFrameLayout implements RecyclerItem<LoadMoreModel> {
    public TextView alertText;
    public ProgressBar progressBar;

    public LoadMoreView(@NonNull Context context) {
        // Both shorter constructors chain to the three-argument one, which runs init.
        this(context, null);
    }

    public LoadMoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    @Override
    public void decideExposeView() {
        RecyclerItemHelper.decideExposeView(this);
    }

    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        initAttributes(attrs);
        // loadView must run before initView, since findViewById only finds the children once the
        // layout is inflated.
        loadView();
        initData();
        initView();
    }

    @Override
    public DzRecyclerView getNestRecyclerView(View childView) {
        // Searches childView's subtree; the helper recurses back through this method for nested
        // groups.
        return RecyclerItemHelper.findNestRecyclerView(this, childView);
    }

    @Override
    public RecyclerCell getRecyclerCell() {
        return RecyclerItemHelper.findRecyclerCell(this);
    }

    @Override
    public DzRecyclerView getRecyclerView() {
        return RecyclerItemHelper.findRecyclerView(this);
    }

    @Override
    public int getRecyclerViewItemPosition() {
        return RecyclerItemHelper.findItemPosition(this);
    }

    /**
     * 读取自定义属性（目前无需读取）。
     */
    public void initAttributes(AttributeSet attrs) {
    }

    public void initData() {
    }

    public void initView() {
        progressBar = findViewById(R.id.progress_bar);
        alertText = findViewById(R.id.tv_alert);
    }

    public void loadView() {
        inflate(getContext(), R.layout.dzui_load_more_view, this);
    }

    @Override
    public void nestExpose(DzRecyclerView recyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, recyclerView);
    }

    @Override
    public void onBindRecyclerViewItem(@NonNull LoadMoreModel data, int position) {
        updateLoadState(data);
    }

    @Override
    public RecyclerView.LayoutParams onCreateRecyclerViewItem(@NonNull DzRecyclerView recyclerView, View itemView) {
        // 40 dp converted to pixels for this recycler view's context, used as a fixed height at
        // full parent width.
        int height = DimenUtils.dp2px(recyclerView.getContext(), 40);
        return new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, height);
    }

    @Override
    public void onExpose(boolean isTriggeredByParent) {
        RecyclerItemHelper.onExpose(this, isTriggeredByParent);
    }

    public final void updateLoadState(LoadMoreModel loadMoreModel) {
        switch (loadMoreModel.getLoadState()) {
            // State 0 shows only the progress bar.
            case 0:
                progressBar.setVisibility(View.VISIBLE);
                alertText.setVisibility(View.GONE);
                break;
            // State -1 hides both views.
            case -1:
                progressBar.setVisibility(View.GONE);
                alertText.setVisibility(View.GONE);
                break;
            // State 1 shows only the text, filled from the model's load-all alert; any other state
            // leaves visibility as it was.
            case 1:
                progressBar.setVisibility(View.GONE);
                alertText.setVisibility(View.VISIBLE);
                alertText.setText(loadMoreModel.getLoadAllAlert());
                break;
        }
    }
}
