/*
 * Turns raw touch events from ProgressBarComp into a horizontal seek on its SeekBar. A gesture
 * counts only if its ACTION_DOWN lands inside the component's on-screen box stretched downward;
 * otherwise every later event of that gesture is ignored until the next down. Down records the
 * starting x and the SeekBar's fraction. Moves switch on dragging once the finger travels mostly
 * sideways past the touch slop, and from then on each move updates the SeekBar and reports a peek
 * position to the SeekListener. Up or cancel reports the start and final positions and clears the
 * shared flags, which reset() also clears.
 */
package com.dz.business.video.ui.component.comp

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.SeekBar
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ProgressBarTouchHandler(private val progressBarComp: ProgressBarComp) {
    private val seekBar: SeekBar
    private var pressed = false
    private var touchDownIn = false
    private var seekDownX = 0f
    /**
     * Fraction 0..1 of SeekBar progress at the press; move offsets are added to it, and it gives
     * the origin position reported on release.
     */
    private var downProgress = 0f
    /**
     * Media length set through setDuration; fractions are multiplied by it to get positions, so
     * while it is 0 every reported position is 0.
     */
    private var duration = 0L
    private var seekListener: ProgressBarComp.SeekListener? = null
    private var dragging = false

    // lastY 用于保存最后一次的y坐标
    private var lastY = 0f
    private var lastX = 0f
    private var startY = 0f
    private var startX = 0f

    /**
     * Starts at 50 but is replaced by the system scaled touch slop before the action switch on
     * every accepted event, so the move logic never reads the initial value.
     */
    private var touchSlop = 50

    init {
        seekBar = progressBarComp.mViewBinding.seekBar
    }

    fun isPressed() = pressed

    fun isTouchDownIn() = touchDownIn

    fun isDragging() = dragging

    fun handleTouchEvent(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Only the down event decides whether the gesture belongs to this handler; the result
            // holds for the move, up and cancel events that follow.
            touchDownIn = isTouchDownInside(progressBarComp, event)
        }
        Logger.d(
            "ProgressBarComp",
            "handleTouchEvent  event.action=" + event.action + " touchDownIn=" + touchDownIn
        )
        if (!touchDownIn) {
            return
        }
        touchSlop = ViewConfiguration.get(seekBar.context).scaledTouchSlop
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y

                Logger.d(
                    "ProgressBarComp",
                    "handleTouchEvent  event=" + "ACTION_DOWN" + "  MIN_DISTANCE= " + touchSlop
                )
                // The guard keeps seekDownX and downProgress from being overwritten by a repeated
                // down while still pressed, so the seek base stays at the first press.
                if (!pressed) {
                    pressed = true
                    seekDownX = event.x
                    downProgress = seekBar.progress * 1f / seekBar.max
                }
            }

            MotionEvent.ACTION_MOVE -> {

                lastX = event.x
                lastY = event.y
                // 这里注意用的是lastY
                val deltaX = lastX - startX
                val deltaY = lastY - startY

                Logger.d(
                    "ProgressBarComp",
                    "handleTouchEvent  event=" + "move" + " x = " + deltaX + " y=" + deltaY + " MIN_DISTANCE= " + touchSlop
                )

                // Dragging switches on only when the sideways travel from the down point exceeds
                // the slop, is larger than the vertical travel, and the vertical travel stays
                // under the slop; once true it stays true until up, cancel or reset, even if the
                // finger later moves vertically.
                if (abs(deltaX.toDouble()) > touchSlop && abs(deltaX) > abs(deltaY)) {
                    if (abs(deltaY) < touchSlop) {
                        dragging = true
                    }
                }
                // onUserSeekStart fires on every qualifying move, not just the first. Example:
                // downProgress 0.25 and a 200px move on a 1000px bar gives 0.45; with max 1000 the
                // bar shows 450, and with duration 60000 the peek is 27000. The clamp to 0..1 pins
                // the bar when dragging past either end.
                if (pressed && dragging && (abs((event.x - seekDownX)) > ViewConfiguration.get(
                        progressBarComp.context
                    ).scaledTouchSlop)
                ) {
                    seekListener?.onUserSeekStart()
                    val percent =
                        max(0f, min(1f, downProgress + (event.x - seekDownX) / (seekBar.width)))
                    seekBar.progress = (seekBar.max * percent).toInt()
                    val peekingPosition = (percent * duration).toInt().toLong()
                    seekListener?.onUserSeekPeeking(peekingPosition)
                }
            }


            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
                -> {
                // A tap or vertical gesture never set dragging, so it ends without a stop
                // callback. The seek position is read back from the SeekBar, so it carries the
                // integer rounding of progress.
                if (pressed && dragging) {
                    val originPosition = (downProgress * duration).toLong()
                    val seekPosition = (seekBar.progress * 1f / seekBar.max * duration).toLong()
                    seekListener?.onUserSeekStop(originPosition, seekPosition)
                }
                pressed = false
                touchDownIn = false
                dragging = false
                progressBarComp.parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        Logger.d(
            "ProgressBarComp",
            "handleTouchEvent  event=" + actionToString(event) + " "
        )
    }

    /**
     * Compares the raw action without masking, so actions carrying pointer-index bits fall into
     * the numeric fallback.
     */
    private fun actionToString(event: MotionEvent?): String {
        if (event == null) {
            return "null"
        }
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> "ACTION_DOWN"
            MotionEvent.ACTION_UP -> "ACTION_UP"
            MotionEvent.ACTION_CANCEL -> "ACTION_CANCEL"
            MotionEvent.ACTION_MOVE -> "ACTION_MOVE"
            else -> "ACTION_" + event.action
        }
    }

    /**
     * Clears the gesture flags without calling onUserSeekStop, so an in-progress drag ends with no
     * stop report.
     */
    fun reset() {
        pressed = false
        touchDownIn = false
        dragging = false
        progressBarComp.parent.requestDisallowInterceptTouchEvent(false)
    }

    /**
     * Tests the event's x and y against the view's screen-space left and top plus its width and
     * height; a null view always counts as outside.
     */
    private fun isTouchDownInside(view: View?, ev: MotionEvent): Boolean {
        if (view == null) {
            return false
        }
        val x = ev.x.toInt()
        val y = ev.y.toInt()
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.width
        // the touch area reaches 50dp below the view
        val bottom = top + view.height + DimenUtils.dp(50)

        return (x >= left && x <= right) && (y >= top && y <= bottom)
    }

    fun setSeekListener(seekListener: ProgressBarComp.SeekListener?) {
        this.seekListener = seekListener
    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }
}
