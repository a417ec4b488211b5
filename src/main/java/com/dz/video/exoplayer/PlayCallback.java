package com.dz.video.exoplayer;

import android.view.View;

/**
 * What the promo video dialog reports: a tap on "go to book", and closing with the book id and
 * the position reached (the full duration once the video has ended).
 */
public interface PlayCallback {
    void onReadClicked(View view, ExoPlayerDialog dialog);

    void onCloseClicked(View view, String bookId, long playedTime);
}
