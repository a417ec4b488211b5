/*
 * Wraps an ExoPlayer PlayerView with a cover image, a loading spinner, a play button and a mute
 * toggle, and drives their visibility from the player's state. Callers set the video and cover
 * URLs, then call loadContent, which loads the cover with Glide and builds, prepares and starts a
 * SimpleExoPlayer. PlayerEventListener reacts to state changes and errors: it hides the cover once
 * ready, sizes the view to the video's shape, and shows the play button when playback is paused,
 * idle, ended or failed. The player field is null before initialization and after release; pause,
 * mute, unmute, release and the getters check for null and do nothing or return 0.
 */
package com.dz.video.exoplayer;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dz.foundation.base.utils.ConnectivityUtil;
import com.dz.video.R;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public class ExoPlayerView extends FrameLayout {
    public PlayerView playerView;
    public ProgressBar progressBar;
    public ImageView coverView, muteButton, playButton;
    public String coverUrl;
    public String videoUrl;
    public SimpleExoPlayer player;
    public MediaSource mediaSource;
    /**
     * errorOccurred makes the next play click rebuild the player; aspectApplied limits resizing to
     * the first ready state; touchPressed pairs a touch-down with its touch-up.
     */
    public boolean errorOccurred, aspectApplied, ready, touchPressed;
    /**
     * Volume before the last mute, put back by unmute.
     */
    public float savedVolume;
    public PlayStateListener playStateListener;

    public ExoPlayerView(Context context) {
        this(context, null);
    }

    public ExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExoPlayerView(Context context, AttributeSet attrs , int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The URL setters only store values; they take effect on the next loadContent or
     * initializePlayer.
     */
    public ExoPlayerView setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }

    public ExoPlayerView setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        return this;
    }

    public void setPlayStateListener(PlayStateListener playStateListener) {
        this.playStateListener = playStateListener;
    }

    public final void initViews() {
        // Inflates into this view, so the layout's children become this view's children and the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_exo_player, this);
        playerView = findViewById(R.id.player_view);
        coverView = findViewById(R.id.iv_play_dialog_cover);
        muteButton = findViewById(R.id.iv_play_dialog_mute);
        progressBar = findViewById(R.id.progress_play_dialog);
        playButton = findViewById(R.id.btn_play_dialog_play);

        //判断穿透事件
        playerView.setOnTouchListener(touchListener);

        // After an error the failed player is released and a new one built. Otherwise an ended
        // clip is rewound to 0 before resuming. The listener is told in both cases.
        playButton.setOnClickListener(v -> {
            if (errorOccurred) {
                release();
                initializePlayer();
                errorOccurred = false;
            } else if (player != null) {
                if (player.getPlaybackState() == Player.STATE_ENDED) {
                    player.seekTo(0);
                }
                player.setPlayWhenReady(true);
            }
            if (playStateListener != null){
                playStateListener.onPlayClicked();

            }
        });

        muteButton.setOnClickListener(v -> {
            // The button's selected state doubles as the mute flag: unselected means sound is on.
            if (!muteButton.isSelected()) {
                mute();
            } else {
                unmute();
            }
        });
    }

    public void loadContent() {
        loadCover();
        initializePlayer();
    }

    public final void initializePlayer() {
        // With no URL no player is made, and player stays null.
        if (TextUtils.isEmpty(videoUrl)) {
            Log.e("ExoPlayerView", "initializePlayer: VideoUrl is null");
            return;
        }
        MediaSourceProvider.getInstance().init(getContext().getApplicationContext());
        mediaSource = MediaSourceProvider.getInstance().createMediaSource(videoUrl);
        // Each call builds a new player, so an existing one must be released first, as the play
        // button's error path does.
        player = new SimpleExoPlayer.Builder(getContext(), new DefaultRenderersFactory(getContext())).build();
        playerView.setPlayer(player);
        player.prepare(mediaSource);
        player.addListener(new PlayerEventListener());
        player.setPlayWhenReady(true);
    }

    public boolean isPlaybackEnded() {
        return player != null && player.getPlaybackState() == Player.STATE_ENDED;
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0L;
    }

    public long getDuration() {
        return player != null ? player.getDuration() : 0L;
    }

    /**
     * Nulling player makes later calls no-ops and lets initializePlayer build a fresh player.
     */
    public void release() {
        if (player != null) {
            player.release();
            player = null;
            mediaSource = null;
        }
    }

    public final void loadCover() {
        // An empty cover URL hides the image instead of loading nothing.
        if (TextUtils.isEmpty(coverUrl)) {
            coverView.setVisibility(View.GONE);
        } else {
            Glide.with(getContext()).load(coverUrl).into(coverView);
            coverView.setVisibility(View.VISIBLE);
        }
    }

    public void mute() {
        if (player != null) {
            // The current volume is saved so unmute can put it back; the button only changes state
            // when a player exists.
            savedVolume = player.getVolume();
            player.setVolume(0f);
            muteButton.setSelected(true);
        }
    }

    public void unmute() {
        if (player == null) {
            return;
        }
        player.setVolume(savedVolume);
        muteButton.setSelected(false);
    }

    /**
     * Called on the ready state, when the video format and measured width are known. It assumes
     * the view has layout params.
     */
    public final void applyAspectRatio() {
        if (aspectApplied) {
            return;
        }
        Format videoFormat = player.getVideoFormat();
        if (videoFormat != null) {
            // Ratios of 1 or less, such as portrait 720x1280 (0.5625), become 1 and give a square
            // view. Up to 16:9, for example 1920x1080, the ratio is kept with fit mode. Wider
            // video, such as 2560x1080 (about 2.37), is zoomed into a 16:9 box.
            float aspectRatio = (float) videoFormat.width / (float) videoFormat.height;
            @AspectRatioFrameLayout.ResizeMode int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
            // 9 : 16 = 0.5625, 3 : 4 = 0.75
            if (aspectRatio <= 1) {
                aspectRatio = 1f;
            } else if (aspectRatio <= 1.77777778f) { // 16 : 9
                // wide up to 16:9 keeps the fit mode and its own ratio
            } else {
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM;
                aspectRatio = 1.77777778f;
            }
            playerView.setResizeMode(resizeMode);
            ViewGroup.LayoutParams params = getLayoutParams();
            params.width = getMeasuredWidth();
            // With a measured width of 1080 and a 16:9 ratio the height becomes 1080 / 1.7778 =
            // 607.
            params.height = (int)((float)params.width / aspectRatio);
            setLayoutParams(params);
            aspectApplied = true;
        }
    }

    public interface PlayStateListener {

        void onPlaybackEnded();

        void onPlayClicked();
    }

    /**
     * Claims the down event so the matching up event arrives here, then toggles play and pause on
     * release. With no player it returns false, so touches pass to views below.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (player == null) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchPressed = true;
                    return true;
                case MotionEvent.ACTION_UP:
                    if (touchPressed) {
                        touchPressed = false;
                        player.setPlayWhenReady(!player.getPlayWhenReady());
                        return true;
                    }
                    return false;
            }
            return false;
        }
    };

    public class PlayerEventListener extends Player.DefaultEventListener {

        @Override
        public void onPlayerError(ExoPlaybackException e) {
            // The notice tells a missing network apart from other playback errors; the play button
            // then offers a retry that rebuilds the player.
            Log.e("ExoPlayerView", "onPlayerError: " + e.getMessage());
            String notice = "播放出错";
            if (!ConnectivityUtil.isNetworkAvailable(getContext())) {
                notice = "网络不给力";
            }
            Toast.makeText(getContext(), notice, Toast.LENGTH_LONG).show();
            playButton.setVisibility(View.VISIBLE);
            errorOccurred = true;
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // True only when the player is ready, has buffered something and is set to play.
            ready = playbackState == Player.STATE_READY && player.getBufferedPosition() != 0 && playWhenReady;
            if (playWhenReady) {
                playButton.setVisibility(View.GONE);
                if (playbackState == Player.STATE_BUFFERING) {
                    progressBar.setVisibility(View.VISIBLE);
                } else if (playbackState == Player.STATE_READY) {
                    applyAspectRatio();
                    coverView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                } else if (playbackState == Player.STATE_ENDED) {
                    // When a PlayStateListener is set it decides what happens at the end, and the
                    // play button stays hidden.
                    if (playStateListener == null) {
                        playButton.setVisibility(View.VISIBLE);
                    }else {
                        playStateListener.onPlaybackEnded();
                    }

                } else {
                    // Idle state: nothing is loading, so the spinner goes and the play button
                    // offers a restart.
                    progressBar.setVisibility(View.GONE);
                    playButton.setVisibility(View.VISIBLE);
                }
            } else {
                // Paused: the play button is shown whatever the playback state.
                playButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        }

    }

}
