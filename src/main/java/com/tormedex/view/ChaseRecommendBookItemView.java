/*
 * Shows one recommended book as a cover and a name inside the end-of-book recommendation grid, and
 * reports exposures and clicks for it. The constructor inflates the layout, clears the cover and
 * name, then wires the cover click. bind fills the tile for one book and at once reports an
 * exposure. Exposures and clicks both go through track, which sends a module event and then calls
 * reportEndRecommend. That method makes its analytics call on a background thread after a local
 * database lookup. bind writes the presenter, book, recommend and position fields, and the click
 * and tracking paths read them.
 */
package com.tormedex.view;

import presenter.BookPresenter;

import thread.ThreadUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tracking.EventSender;
import tracking.SensorsTracker;

import com.tormedex.bean.BookSimpleBean;
import com.tormedex.bean.ChaseRecommendBeanInfo;
import com.tormedex.database.bean.BookInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AppInfoUtils;
import utils.BookDbHelper;
import utils.ImageLoader;

import app.AppContextHolder;

/**
 * 推荐
 *
 */
public class ChaseRecommendBookItemView extends LinearLayout {

    /**
     * Module log name and display name sent with each module event. bind replaces both only when
     * the recommendation gives a non-empty value for each; otherwise the earlier values stay.
     */
    public String logName = "chase_recommend";
    public String name = "阅读器终章推荐";
    public BookPresenter presenter;
    public BookSimpleBean book;
    public ChaseRecommendBeanInfo.ChaseRecommendBean recommend;
    /**
     * Zero-based slot index given by the parent. It is sent both as an int and as a string in the
     * analytics calls.
     */
    public int position;
    public ImageView coverView;
    public TextView bookNameView;

    public ChaseRecommendBookItemView(Context context) {
        this(context, null);
    }

    public ChaseRecommendBookItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChaseRecommendBookItemView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView must run first, because resetView and bindClickListener use coverView and
        // bookNameView, which are only assigned there.
        initView(attrs);
        resetView();
        bindClickListener();
    }


    /**
     * A click value of "1" records an exposure; any other value records a click. Beans without
     * sensorInfo are skipped, so no analytics event is sent for them.
     */
    public final void reportEndRecommend(String click, BookSimpleBean bean) {
        if (bean == null || bean.sensorInfo == null) {
            return;
        }
        // The database lookup and the tracker call run off the calling thread. position is read
        // when the task runs, not when it is queued.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                String expId = "";
                String strategyId = "";
                String retrieveId = "";
                String logId = "";
                if (bean.sensorInfo != null) {
                    expId = bean.sensorInfo.expId;
                    strategyId = bean.sensorInfo.strategyId;
                    retrieveId = bean.sensorInfo.retrieveId;
                    logId = bean.sensorInfo.logId;
                }
                String bookId = bean.bookId;
                String bookName = bean.bookName;
                boolean isAddBook = false;
                // isAddBook stays false when bookId is empty. Otherwise it is true unless a stored
                // record has isAddBook equal to 2: no record gives true, a record with 2 gives
                // false, and a record with 1 gives true.
                if (!TextUtils.isEmpty(bookId)) {
                    BookInfo bookInfo = BookDbHelper.findByBookId(AppContextHolder.getContext(), bookId);
                    if (bookInfo == null || 2 != bookInfo.isAddBook) {
                        isAddBook = true;
                    }
                }
                if ("1".equals(click)) {
                    SensorsTracker.trackExposure("end_recommend", expId, strategyId, retrieveId, logId,
                            "阅读器", "阅读器", "终章推荐", position,
                            bookId, bookName, bookId,
                            bookName, isAddBook, "ydq",
                            "1", "ydq", "阅读器", "0",
                            "chase_recommend", "终章推荐", "0",
                            position + "", "3");
                } else {
                    SensorsTracker.trackClick("end_recommend", expId, strategyId, retrieveId, logId,
                            "阅读器", "阅读器", "终章推荐", position,
                            bookId, bookName, bookId,
                            bookName, isAddBook, "ydq",
                            "2", "ydq", "阅读器", "0",
                            "chase_recommend", "终章推荐", "0",
                            position + "", "3");
                }
            }
        });
    }

    public final void resetView() {
        setOrientation(LinearLayout.VERTICAL);
        // Placeholder image. bind later loads the real cover with this same resource as the
        // fallback.
        coverView.setImageResource(2131230729);
        bookNameView.setText("");
    }

    /**
     * initView attrs
     */
    public final void initView(AttributeSet attrs) {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        // Inflating with this view as root attaches the layout to it, so the children are looked
        // up on the returned view.
        View itemViview = LayoutInflater.from(getContext()).inflate(2131493888, this);

        coverView = (ImageView) itemViview.findViewById(2131297067);
        bookNameView = (TextView) itemViview.findViewById(2131298618);
    }

    /**
     * The module event is sent at once, then reportEndRecommend queues the background analytics
     * call. Nothing is sent until bind has stored a book.
     */
    public final void track(String action) {
        if (book == null) {
            return;
        }
        EventSender.getInstance().sendModuleEvent("ydq", action,
                presenter.getBookId(), presenter.getBookName(), "0", logName, name, "0",
                book.bookId, book.bookName, position + "",
                "3", AppInfoUtils.getTrackId());
        reportEndRecommend(action, book);
    }

    /**
     * The presenter and position are updated even when bean is null. In that case the earlier
     * book, text and cover stay, and no exposure is sent.
     */
    public void bind(BookPresenter bookPresenter, BookSimpleBean bean, ChaseRecommendBeanInfo.ChaseRecommendBean rb, int pos) {
        setPresenter(bookPresenter);
        position = pos;
        if (bean == null) {
            return;
        }
        if (rb != null && !TextUtils.isEmpty(rb.logName) && !TextUtils.isEmpty(rb.name)) {
            logName = rb.logName;
            name = rb.name;
        }
        book = bean;
        recommend = rb;
        bookNameView.setText(bean.bookName);
        // An empty cover URL skips loading and leaves whatever image the cover already shows.
        if (!TextUtils.isEmpty(bean.coverWap)) {
            ImageLoader.getInstance().loadImage(getContext(), coverView, bean.coverWap, 2131230729);
        }
        ///曝光
        track("1");
    }

    /**
     * clicj event bind
     */
    public final void bindClickListener() {
        coverView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Before bind, or for a book with no id, a click does nothing except the
                // auto-track call below. The first argument to logRecommendClick is false here and
                // true in the container's "more" click.
                if (book != null && !TextUtils.isEmpty(book.bookId) && presenter != null) {
                    presenter.openBook(book.bookId);
                    track("2");
                    presenter.logRecommendClick(false, book.bookId, recommend);
                }
                // Runs on every click, whether or not a book was opened.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setPresenter(BookPresenter presenter) {
        this.presenter = presenter;
    }
}
