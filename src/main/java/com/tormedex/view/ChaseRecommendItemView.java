/*
 * Renders one end-of-book recommendation block: a title, a "more" link and up to six book tiles,
 * all inflated from a single layout. The constructor inflates the layout, collects the six tiles
 * into bookViews in order and hides them all. bind then shows one tile per listed book and passes
 * each tile its book and index. setPresenter must be called before bind, because bind passes the
 * current presenter into each tile and the "more" click calls it.
 */
package com.tormedex.view;

import presenter.BookPresenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormedex.bean.ChaseRecommendBeanInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 终章推荐主页面对象
 *
 */
public class ChaseRecommendItemView extends LinearLayout {

    public BookPresenter presenter;
    public TextView titleView;
    public TextView moreView;
    public ChaseRecommendBookItemView bookView1;
    public ChaseRecommendBookItemView bookView2;
    public ChaseRecommendBookItemView bookView3;
    public ChaseRecommendBookItemView bookView4;
    public ChaseRecommendBookItemView bookView5;
    public ChaseRecommendBookItemView bookView6;
    public ChaseRecommendBookItemView[] bookViews;
    /**
     * Last recommendation bound with at least one book; the "more" click acts on it.
     */
    public ChaseRecommendBeanInfo.ChaseRecommendBean bean;

    public ChaseRecommendItemView(Context context) {
        this(context, null);
    }

    public ChaseRecommendItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChaseRecommendItemView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
        hideBookViews();
        bindClickListener();
    }

    public void bind(ChaseRecommendBeanInfo.ChaseRecommendBean rb) {
        if (rb == null) {
            return;
        }
        // A recommendation with no books hides the whole block instead of showing an empty title.
        if (rb.simpleBeans != null && rb.simpleBeans.size() > 0) {
            bean = rb;
            this.setVisibility(VISIBLE);
            // Hiding every tile first clears tiles left visible by a longer earlier list. Going
            // from five books to three leaves tiles four and five hidden.
            hideBookViews();
            titleView.setText(rb.name);
            moreView.setText(rb.moreName);
            // The link depends on bookSize, not on how many books are listed. A recommendation
            // with bookSize 4 but only two simpleBeans still shows it.
            if (rb.bookSize >= 4) {
                moreView.setVisibility(VISIBLE);
            } else {
                moreView.setVisibility(GONE);
            }
            if (rb.simpleBeans != null) {
                for (int i = 0; i < rb.simpleBeans.size(); i++) {
                    // Only indexes 0 to 5 have a tile, so a seventh book or any later one is
                    // skipped. The index becomes the tile's position, so the first tile reports 0.
                    if (i <= 5) {
                        ChaseRecommendBookItemView bookView = bookViews[i];
                        bookView.setVisibility(VISIBLE);
                        bookView.bind(presenter, rb.simpleBeans.get(i), bean, i);
                    }
                }
            }
        } else {
            this.setVisibility(GONE);
        }
    }

    /**
     * initView attrs
     */
    public final void initView(AttributeSet attrs) {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        setBackgroundColor(getContext().getResources().getColor(2131100004));

        View itemViview = LayoutInflater.from(getContext()).inflate(2131493314, this);

        bookView1 = (ChaseRecommendBookItemView) itemViview.findViewById(2131297987);
        bookView2 = (ChaseRecommendBookItemView) itemViview.findViewById(2131297988);
        bookView3 = (ChaseRecommendBookItemView) itemViview.findViewById(2131297989);
        bookView4 = (ChaseRecommendBookItemView) itemViview.findViewById(2131297990);
        bookView5 = (ChaseRecommendBookItemView) itemViview.findViewById(2131297991);
        bookView6 = (ChaseRecommendBookItemView) itemViview.findViewById(2131297992);

        moreView = (TextView) itemViview.findViewById(2131298689);
        titleView = (TextView) itemViview.findViewById(2131298766);

        // Array order matches the six layout ids, so bookViews[i] is tile i+1.
        bookViews = new ChaseRecommendBookItemView[]{bookView1, bookView2, bookView3, bookView4, bookView5, bookView6};
    }

    /**
     * clicj event bind
     */
    public final void bindClickListener() {
        moreView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (bean != null) {
                    presenter.openMore(bean);
                    // The first argument is true here and false in the book tile's click. The book
                    // id is empty because no single book is involved.
                    presenter.logRecommendClick(true, "", bean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setPresenter(BookPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * hide all six book items
     */
    public final void hideBookViews() {
        bookView1.setVisibility(GONE);
        bookView2.setVisibility(GONE);
        bookView3.setVisibility(GONE);
        bookView4.setVisibility(GONE);
        bookView5.setVisibility(GONE);
        bookView6.setVisibility(GONE);
    }

}
