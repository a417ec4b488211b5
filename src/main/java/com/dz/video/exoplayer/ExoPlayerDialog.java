/*
 * Shows a full-screen dialog that plays one video above a title, a description, a read button and
 * a close button. The static show builds the dialog and calls Dialog.show, which runs onCreate:
 * the layout is set, initView hands the URL and cover to an ExoPlayerView and starts loading, the
 * window is stretched to fill the screen, and sound starts muted. The PlayCallback hears the read
 * click and, on close, gets the video id and how far playback got. Closing and back both release
 * the player.
 */
package com.dz.video.exoplayer;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dz.video.R;

public class ExoPlayerDialog extends AlertDialog {
    private ExoPlayerView exoPlayerView;

    /**
     * Copied from the factory arguments; they are read only in initView, during onCreate.
     */
    private String mVideoUrl,mBookId,mBookName,mBookDesc,mCoverUrl;
    private PlayCallback mCallBack;
    /**
     * Private, so dialogs are only made through the static show, which also displays them.
     */
    private ExoPlayerDialog(Context context,
                            String url,
                            String videoId,
                            String name,
                            String desc,
                            String coverUrl,
                            PlayCallback playCallback) {
        super(context, R.style.dialog_player);
        mVideoUrl = url;
        mBookId = videoId;
        mBookName = name;
        mBookDesc = desc;
        mCoverUrl = coverUrl;
        mCallBack = playCallback;

    }

    /**
     * Must run after setContentView, because the findViewById calls need the dialog's layout to
     * exist.
     */
    private void initView() {

        exoPlayerView = findViewById(R.id.exo_player_view);

        exoPlayerView.setVideoUrl(mVideoUrl);
        exoPlayerView.setCoverUrl(mCoverUrl);
        exoPlayerView.loadContent();
        TextView nameText = findViewById(R.id.tv_play_dialog_title);
        TextView descText = findViewById(R.id.tv_play_dialog_desc);
        TextView toRead = findViewById(R.id.btn_play_dialog_read);
        ImageView close = findViewById(R.id.btn_play_dialog_close);

        nameText.setText(mBookName);
        descText.setText(mBookDesc);

        //前往书籍
        toRead.setOnClickListener(v -> {
            // The read click neither dismisses nor releases; the callback gets the dialog so it
            // can close it itself.
            if (mCallBack != null){
                mCallBack.onReadClicked(v, ExoPlayerDialog.this);
            }
        });

        //关闭
        close.setOnClickListener(v -> {
            if (mCallBack != null){
                // After the clip has ended the duration is reported instead of the position, so a
                // finished 30000 ms clip reports 30000. The callback runs before release, which
                // nulls the player and would make both getters return 0.
                long time = exoPlayerView.isPlaybackEnded()?exoPlayerView.getDuration():exoPlayerView.getCurrentPosition();
                mCallBack.onCloseClicked(v,mBookId, time);
            }
            dismiss();
            release();
        });

    }

    /**
     * Called after setContentView in onCreate; with no window the dialog keeps its default size.
     */
    private void setSize(){
        if (getWindow() == null){
            return;
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0,0,0,0);
        getWindow().setAttributes(lp);
    }

    public static ExoPlayerDialog show(Context context,
                            String videoUrl,
                            String videoId,
                            String title,
                                       String desc,
                            String cover,
                            PlayCallback playCallback) {
        ExoPlayerDialog dialog = new ExoPlayerDialog(context, videoUrl, videoId, title, desc, cover,playCallback);
        dialog.show();
        return dialog;

    }

    /**
     * Does nothing until initView has found the player view.
     */
    public void mute(){
        if (exoPlayerView != null){
            exoPlayerView.mute();
        }
    }

    public void unMute(){
        if (exoPlayerView != null){
            exoPlayerView.unmute();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back closes the dialog, so the player is freed here as well as on the close button.
        release();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exo_player);
        initView();
        setSize();
        // Runs after initView so a player can exist; if the URL was empty there is none and sound
        // is not touched.
        mute();
    }



    public void release(){
        if (exoPlayerView != null){
            exoPlayerView.release();
        }
    }

    /**
     * Only stores the value; initView reads it once, so a cover set after onCreate does not reach
     * the player view.
     */
    public void setCoverUrl(String coverUrl) {
        mCoverUrl = coverUrl;
    }

    /**
     * Pauses without releasing; the play button or a tap resumes from the same position.
     */
    public void onPause() {
        if (exoPlayerView != null){
            exoPlayerView.pause();
        }
    }
}
