/*
 * Hosts the bookmark list: it inflates a layout holding a list and an empty-state label, hands
 * both to a BookMarkAdapter, and routes delete, clear and add calls straight to that adapter.
 * initView runs in the constructor, so the adapter exists before any of these methods can be
 * called.
 */
package com.tormedex.view.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tormedex.activity.reader.BookMarkAdapter;
import com.tormedex.database.bean.BookMark;

import java.util.List;

/**
 * 书签列表
 *
 */

public class ReaderMarkView extends FrameLayout{

    public ListView listView;
    public TextView emptyView;
    public BookMarkAdapter adapter;

    public ReaderMarkView(Context context) {
        this(context, null);
    }

    public ReaderMarkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void deleteMark(BookMark bookMark) {
        adapter.deleteItem(bookMark);
    }

    public void clearMarks() {
        adapter.clear();
    }

    /**
     * mClearOnAdd is passed through unchanged; the adapter decides whether existing items are
     * dropped first.
     */
    public void addMarks(List<BookMark> list, boolean mClearOnAdd) {
        adapter.addItem(list, mClearOnAdd);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(2131493787, this, true);

        listView = findViewById(2131297552);
        emptyView = findViewById(2131298465);
        // The empty-state label goes to the adapter rather than to the list, so when it shows is
        // up to the adapter.
        adapter = new BookMarkAdapter(getContext(), emptyView);
        listView.setAdapter(adapter);
    }

}
