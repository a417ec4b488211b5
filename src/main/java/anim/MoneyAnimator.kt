/*
 * Plays a one-shot currency mark that slides vertically inside the container and then removes
 * itself. Each start call adds its own TextView, so overlapping calls show several marks at once.
 */
package anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView

/**
 * 优惠券金额飞入档位的动画：一枚金额标记从 from 的纵向位置移到 to，结束后移除
 */
class MoneyAnimator(private val container: ViewGroup) {

    fun start(from: Int, to: Int) {
        val mark = TextView(container.context).apply {
            text = "¥"
            setTextColor(Color.parseColor("#FFFF5A28"))
            textSize = 16f
            translationY = from.toFloat()
        }
        container.addView(mark)
        // Moves translationY in pixels over 500 ms; for example, start(400, 100) moves the mark
        // 300 px up.
        ObjectAnimator.ofFloat(mark, "translationY", from.toFloat(), to.toFloat()).apply {
            duration = 500L
            addListener(object : AnimatorListenerAdapter() {
                // Android also calls onAnimationEnd after a cancel, so the mark is removed in
                // either case.
                override fun onAnimationEnd(animation: Animator) {
                    container.removeView(mark)
                }
            })
            start()
        }
    }
}
