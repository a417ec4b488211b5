/*
 * Lays out up to three classification book cards side by side, with the first card getting a
 * larger share of the width. bindBooks fills the cards in order from the first three list entries,
 * passing each its position and the shared click listener.
 */
package com.tormedex.view;

import classify.ClassifyClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.tormedex.bean.classify.ClassifyBook;

import java.util.List;

public class ClassifyChannelTop3View extends LinearLayout {
    public ClassifyTop3ItemView itemOne;
    public ClassifyTop3ItemView itemTwo;
    public ClassifyTop3ItemView itemThree;
    public ClassifyClickListener clickListener;

    public ClassifyChannelTop3View(Context context, ClassifyClickListener listener) {
        super(context);
        initView();
        // Assigned after initView, which never uses it; bindBooks is the only reader.
        this.clickListener = listener;
    }

    public final void initView() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(2131493597, this);
        itemOne = findViewById(2131296684);
        itemTwo = findViewById(2131296685);
        itemThree = findViewById(2131296686);

        LayoutParams layoutParams = (LayoutParams) itemOne.getLayoutParams();
        // With weights 1.236, 1 and 1, the first card gets 1.236 / 3.236 ≈ 38.2% of the space
        // shared out by weight, and each other card gets about 30.9%.
        layoutParams.weight = 1.236f;
        itemOne.setLayoutParams(layoutParams);

        LayoutParams layoutParams2 = (LayoutParams) itemTwo.getLayoutParams();
        layoutParams2.weight = 1;
        itemTwo.setLayoutParams(layoutParams2);

        LayoutParams layoutParams3 = (LayoutParams) itemThree.getLayoutParams();
        layoutParams3.weight = 1;
        itemThree.setLayoutParams(layoutParams3);
    }

    public void bindBooks(List<ClassifyBook> books) {
        // Cards are only ever made visible here. Entries after the third are ignored, and with one
        // or two books the remaining cards keep their earlier visibility.
        if (books.size() >= 1) {
            ClassifyBook classifyBook = books.get(0);
            itemOne.bind(classifyBook, 0, clickListener);
            itemOne.setVisibility(VISIBLE);
        }

        if (books.size() >= 2) {
            ClassifyBook classifyBook = books.get(1);
            itemTwo.bind(classifyBook, 1, clickListener);
            itemTwo.setVisibility(VISIBLE);
        }

        // The third item is bound when the list has at least three entries.
        if (books.size() >= 3) {
            ClassifyBook classifyBook = books.get(2);
            itemThree.bind(classifyBook, 2, clickListener);
            itemThree.setVisibility(VISIBLE);
        }
    }
}
