/*
 * Shows a list's empty message as grey text centred in its row, with 48dp of padding above and
 * below, and sets the text from the bound data on each bind.
 */
package com.dz.foundation.ui.view.recycler;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The empty row of a list: its text in the middle.
 */
public class EmptyView extends AppCompatTextView implements RecyclerItem<String> {
    public EmptyView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        // 48dp converted to pixels and truncated: at density 2.0 this gives 96 px.
        int pad = (int) (48 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
    }

    @Override
    public void onBindRecyclerViewItem(String data, int position) {
        setText(data);
    }
}
