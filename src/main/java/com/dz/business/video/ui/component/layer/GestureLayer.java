/*
 * Full-screen layer that turns touch gestures on a video into player and layer actions. createView
 * installs a GestureHandler as the touch listener. The handler holds the layer weakly and runs a
 * small state machine over GestureState: the first scroll of a gesture picks a mode from its
 * direction and start point, later scrolls feed that mode, and up or cancel ends the mode and
 * returns to NONE. Taps, double taps and long presses act through the layer, which looks up
 * sibling layers (ImmersiveLayer, SpeedLayer, PauseLayer2, CompLayer) on its layer host. Most
 * entry points first require a live view and a player in playback state.
 */
package com.dz.business.video.ui.component.layer;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.player.playback.VideoLayerHost;
import com.bytedance.playerkit.player.playback.VideoView;
import com.bytedance.playerkit.utils.Asserts;
import com.bytedance.playerkit.utils.L;
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer;
import com.bytedance.volc.vod.scenekit.utils.GestureHelper;

import java.lang.ref.WeakReference;

public class GestureLayer extends BaseLayer {

    @Override
    public View createView(ViewGroup parent) {
        View view = new View(parent.getContext());
        GestureHandler gestureHandler = new GestureHandler(parent.getContext(), this);
        // The view is clickable so that, even when the handler returns false for a down event, the
        // view's own touch handling consumes it and the rest of the gesture still reaches this
        // listener.
        view.setClickable(true);
        view.setOnTouchListener(gestureHandler::onTouchEvent);
        // MATCH_PARENT both ways means a gesture anywhere over the video reaches the handler.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(lp);
        return view;
    }


    @Override
    public void onLayerHostLockStateChanged(boolean lock) {

    }

    @Override
    public void requestDismiss(String from) {

    }

    @Override
    public void requestHide(String from) {

    }

    @Override
    public String tag() {
        return "gesture";
    }


    @Override
    public void onBindLayerHost(VideoLayerHost layerHost) {
        super.onBindLayerHost(layerHost);
        // The layer shows itself as soon as it joins a host, and again when it is bound to a video
        // view, so gestures work without any other trigger.
        show();
    }

    @Override
    public void onBindVideoView(VideoView videoView) {
        super.onBindVideoView(videoView);
        show();
    }

    @Override
    public void onVideoViewPlaySceneChanged(int lastPlayScene, int currentPlayScene) {


    }


    /**
     * In the code shown, only a long press during playback calls this. hideControls undoes both
     * effects when the press ends.
     */
    public void showControls() {
        View view = getView();
        if (view != null) {
            // This stops ancestors from intercepting the remaining events of the held gesture.
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        VideoLayerHost layerHost = layerHost();
        if (layerHost == null) return;
        ImmersiveLayer immersiveLayer = layerHost.findLayer(ImmersiveLayer.class);
        if (immersiveLayer != null) {
            immersiveLayer.enterImmersiveIfPlaying();
        }
        SpeedLayer speedLayer = layerHost.findLayer(SpeedLayer.class);
        if (speedLayer != null) {
            speedLayer.show();
        }
    }

    public void hideControls() {
        VideoLayerHost layerHost = layerHost();
        if (layerHost == null) return;
        ImmersiveLayer immersiveLayer = layerHost.findLayer(ImmersiveLayer.class);
        if (immersiveLayer != null) {
            immersiveLayer.restoreFromImmersive();
        }
        SpeedLayer speedLayer = layerHost.findLayer(SpeedLayer.class);
        if (speedLayer != null) {
            speedLayer.dismiss();
        }
    }

    /**
     * This is the single-tap action: it toggles playback through PauseLayer2 and then resets
     * immersive state. Both layers are looked up before either one acts.
     */
    public void hideOverlays() {
        VideoLayerHost layerHost = layerHost();
        if (layerHost == null) return;
        PauseLayer2 pauseLayer2 = layerHost.findLayer(PauseLayer2.class);
        ImmersiveLayer immersiveLayer = layerHost.findLayer(ImmersiveLayer.class);
        if (pauseLayer2 != null) {
            pauseLayer2.togglePlayback();
        }
        if (immersiveLayer != null) {
            immersiveLayer.resetImmersiveOnPause();
        }
    }

    /**
     * Each createView builds its own handler, so gesture state is per view. The weak reference
     * lets the layer be collected even while the view's listener still holds the handler.
     */
    public static class GestureHandler extends GestureHelper {

        public final WeakReference<GestureLayer> layerRef;

        /**
         * Holds one of the GestureState values. It starts at 0 (NONE), which lets the next scroll
         * choose a mode.
         */
        public int gestureState;

        public GestureHandler(Context context, GestureLayer layer) {
            super(context);
            layerRef = new WeakReference<>(layer);
        }

        // Brightness
        public float brightnessStart = 0F;
        public float brightnessDelta = 0F;

        // Volume
        public float volumeStart = 0F;
        public float volumeDelta = 0F;

        // Progress
        public long progressSeekStart;

        // top scroll
        public int topScrollDistance = 0;

        public void setState(int state) {
            // Only real transitions are logged; the assignment runs either way.
            if (gestureState != state) {
                L.v(this, "setState", this.gestureState, state);
            }
            this.gestureState = state;
        }

        /**
         * Ends whichever mode the gesture was in and returns to NONE. In NONE it does nothing, so
         * the up event of a plain tap leaves the state alone.
         */
        public final void handleUpAndCancel() {
            switch (gestureState) {
                case GestureState.CHANGE_BRIGHTNESS:
                    stopChangeBrightness();
                    setState(GestureState.NONE);
                    break;
                case GestureState.CHANGE_VOLUME:
                    stopChangeVolume();
                    setState(GestureState.NONE);
                    break;
                case GestureState.CHANGE_PROGRESS_POSITION:
                    stopChangeProgressPosition();
                    setState(GestureState.NONE);
                    break;
                case GestureState.TOP_SCROLL:
                    stopTopScrollRtl();
                    setState(GestureState.NONE);
                    break;
                case GestureState.SHOW_CONTROLS:
                    hideControlsIfUnlocked();
                    setState(GestureState.NONE);
                    break;
            }
        }

        public final void hideControlsIfUnlocked() {
            if (!check()) return;
            GestureLayer layer = layerRef.get();
            if (layer == null) return;
            // A locked layer keeps its controls shown when the press ends; the state still returns
            // to NONE.
            if (layer.isLocked()) return;
            layer.hideControls();
        }


        /**
         * True only when the layer is still reachable, has a view, and its player exists and is in
         * a playback state.
         */
        public final boolean check() {
            GestureLayer gestureLayer = layerRef.get();
            if (gestureLayer == null || gestureLayer.getView() == null) {
                return false;
            }
            Player player = gestureLayer.player();
            return player != null && player.isInPlaybackState();
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return check();
        }


        @Override
        public boolean onUp(MotionEvent e) {
            L.d(this, "onUp", e);
            // This returns false even after ending a mode, so the up event is never reported as
            // consumed here.
            handleUpAndCancel();
            return false;
        }

        @Override
        public boolean onCancel(MotionEvent e) {
            handleUpAndCancel();
            return false;
        }


        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!check()) {
                return false;
            }
            GestureLayer layer = layerRef.get();
            if (layer == null || layer.isLocked()) {
                return false;
            }
            // check has already required a view, so this only guards against the view changing
            // between the two lookups.
            View view = Asserts.checkNotNull(layer.getView());

            int width = view.getWidth();
            int height = view.getHeight();


            boolean update = false;
            // Need configure state.
            if (gestureState == GestureState.NONE) {
                // Equal horizontal and vertical distances count as horizontal.
                final boolean isVerticalMotion = Math.abs(distanceX) < Math.abs(distanceY);
                if (isVerticalMotion) {
                    // The start point e1 decides the side, not the current finger position.
                    boolean onLeft = e1.getX() < width / 2F;
                    if (onLeft) {
                        setState(GestureState.CHANGE_BRIGHTNESS);
                        startChangeBrightness();
                    } else {
                        setState(GestureState.CHANGE_VOLUME);
                        startChangeVolume();
                    }
                } else {
                    boolean onBottom = e1.getY() > height * 4F / 5;
                    if (onBottom) {
                        setState(GestureState.CHANGE_PROGRESS_POSITION);
                        startChangeProgressPosition();
                    } else {
                        setState(GestureState.TOP_SCROLL);
                        resetTopScrollRtl();
                    }
                }
            }
            switch (gestureState) {
                case GestureState.CHANGE_BRIGHTNESS:
                    changeBrightness(distanceY);
                    update = true;
                    break;
                case GestureState.CHANGE_VOLUME:
                    changeVolume(distanceY);
                    update = true;
                    break;
                case GestureState.CHANGE_PROGRESS_POSITION:
                    // Android reports distanceX as the previous x minus the current x, so negating
                    // it makes a rightward drag positive.
                    changeProgressPosition(-distanceX);
                    update = true;
                    break;
                case GestureState.TOP_SCROLL:
                    changeTopScrollRtl(-distanceX);
                    update = true;
                    break;
            }
            // A scroll after a long press stays in SHOW_CONTROLS, which no case matches, so it
            // changes nothing and returns false.
            return update;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (!check()) {
                return false;
            }
            GestureLayer layer = layerRef.get();
            if (layer == null) return false;
            // Unlike scroll, double tap and long press, a single tap does not consult the lock.
            layer.hideOverlays();
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (!check()) {
                return false;
            }
            GestureLayer layer = layerRef.get();
            if (layer == null || layer.isLocked()) return false;
            Player player = layer.player();
            // The player is fetched again here, so its state is re-checked before toggling.
            if (player == null || !player.isInPlaybackState()) return false;
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (!check()) {
                return;
            }
            GestureLayer layer = layerRef.get();
            if (layer == null || layer.isLocked()) return;
            Player player = layer.player();
            if (player == null) return;
            if (!player.isPlaying()) return;
            // The state is set before the controls show, so that the matching up or cancel calls
            // hideControlsIfUnlocked.
            setState(GestureState.SHOW_CONTROLS);
            layer.showControls();
        }

        public final void startChangeBrightness() {
            L.v(this, "startChangeBrightness");
            brightnessStart = 0;
            brightnessDelta = 0;
        }

        public final void changeBrightness(float distanceY) {
        }

        public final void stopChangeBrightness() {
        }

        public final void startChangeVolume() {
            L.v(this, "startChangeVolume");
            volumeStart = 0;
            volumeDelta = 0;
        }

        public final void changeVolume(float distanceY) {
        }

        public final void stopChangeVolume() {
        }

        public final void startChangeProgressPosition() {
            L.v(this, "startChangeProgressPosition");
            progressSeekStart = 0;
        }

        public final void changeProgressPosition(float distance) {
            L.v(this, "changeProgressPosition");
        }

        public final void stopChangeProgressPosition() {
            L.v(this, "stopChangeProgressPosition");
        }


        public final void changeTopScrollRtl(float distanceX) {
            L.v(this, "changeTopScrollRTL distanceX:" + distanceX + " topScrollRtlDistance=" + topScrollDistance);
            // The compound assignment narrows to int on each step, dropping fractions toward zero.
            // Starting from 0, three moves of 2.7 give 2, 4 and then 6, not 8.1. Opposite moves
            // cancel, so 30 right and then 10 left totals 20.
            topScrollDistance += distanceX;
        }

        public final void stopTopScrollRtl() {
            GestureLayer layer = layerRef.get();
            L.v(this, "stopTopScrollRTL  topScrollRtlDistance=" + topScrollDistance);
            // Taking the absolute value drops the direction, so a net 20 px drag dispatches 20
            // whether it went left or right.
            dispatchTopScroll(layer, Math.abs(topScrollDistance));
        }

        public final void resetTopScrollRtl() {
            // Runs when a gesture enters TOP_SCROLL, so each gesture starts counting from zero.
            topScrollDistance = 0;
        }

    }


    /**
     * Values for gestureState. Only NONE lets onScroll choose a new mode.
     */
    public static class GestureState {
        public static final int NONE = 0;
        public static final int CHANGE_BRIGHTNESS = 1;
        public static final int CHANGE_VOLUME = 2;
        public static final int CHANGE_PROGRESS_POSITION = 3;
        public static final int TOP_SCROLL = 4;
        public static final int SHOW_CONTROLS = 5;
    }

    public static void dispatchTopScroll(GestureLayer gestureLayer, float distance) {
        // This static helper just forwards to the instance method on the given layer.
        gestureLayer.forwardTopScroll(distance);
    }

    /**
     * Passes the final distance to the CompLayer on the same host. Nothing happens when there is
     * no host or no CompLayer.
     */
    public final void forwardTopScroll(float scrollDistance) {
        VideoLayerHost host = layerHost();
        if (host == null) {
            return;
        }

        CompLayer compLayer = host.findLayer(CompLayer.class);
        if (compLayer != null) {
            compLayer.dispatchScrollStop(scrollDistance);
        }
    }
}
