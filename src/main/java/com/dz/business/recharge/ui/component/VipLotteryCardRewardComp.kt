/*
 * Plays a one-shot reward reveal over the current activity and then removes itself. bindData reads
 * the window size and the bean's start and end coordinates, places the closed card and the reward
 * panel, and builds six animators. These animators run strictly one after another in one
 * AnimatorSet: fly to the centre, flip the card away, flip the reward in, pulse, hold, then shrink
 * toward the end point. Visibility changes are made in the listeners between steps, so each step
 * expects the previous one to have finished. When the last step ends, animatorExitListener
 * receives the amount and dismiss detaches the view.
 */
package com.dz.business.recharge.ui.component

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dz.business.base.utils.toIntOrZero
import com.dz.business.base.utils.toStringOrZero
import com.dz.business.recharge.databinding.RechargeCompVipLotteryCardRewardBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import util.ActivityUtils

class VipLotteryCardRewardComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeCompVipLotteryCardRewardBinding, VipLotteryCardRewardComp.MemberLotteryCardRewardBean>(
    context, attrs, defStyleAttr
) {
    /**
     * Called once, with the reward amount, when the final shrink animation ends and before the
     * view is removed.
     */
    var animatorExitListener: ((rewardAmount: Int) -> Unit)? = null

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun initData() {
        // Lets the translated and scaled children draw outside this view's bounds while they fly.
        clipChildren = false
    }

    override fun bindData(data: MemberLotteryCardRewardBean?) {
        super.bindData(data)
        val parentWidth = ActivityUtils.findActivity(this)?.window?.decorView?.width.toIntOrZero()
        val parentHeight = ActivityUtils.findActivity(this)?.window?.decorView?.height.toIntOrZero()
        // A decor view that has not been laid out yet reports a non-positive size, so nothing is
        // bound or animated then.
        if (data == null || parentWidth <= 0 || parentHeight <= 0) return

        mViewBinding.tvAmount.text = data.reM.toStringOrZero()

        //动画效果，卡面翻转
        val reWardX = (parentWidth - DimenUtils.dpToPx(180)) / 2f
        // Centres a 180dp by 168dp panel. For example, a 1080 px wide window at density 3 gives
        // (1080 - 540) / 2 = 270 px for reWardX.
        val reWardY = (parentHeight - DimenUtils.dpToPxFloat(168f)) / 2f
        mViewBinding.ivCardOpen.apply {
            visibility = VISIBLE
            // At scale 0.42 around the default centre pivot, the visible corner sits 0.58 / 2 of
            // the size inside the translation. Subtracting it puts that corner on startX, which is
            // 156.6 px for 540 px.
            translationX = data.startX - DimenUtils.dpToPxFloat(180f) * 0.58f / 2
            translationY = data.startY - DimenUtils.dpToPxFloat(168f) * 0.58f / 2
            scaleX = 0.42f
            scaleY = 0.42f
            // A large camera distance keeps the rotationY flip from distorting strongly in
            // perspective.
            cameraDistance = 8000 * resources.displayMetrics.density
        }
        mViewBinding.flReward.apply {
            translationX = reWardX
            translationY = reWardY
            // Starts edge-on, so the panel stays unseen until flipRewardAnimator turns it from -90
            // to 0.
            rotationY = -90f
            cameraDistance = 8000 * resources.displayMetrics.density
        }

        // 飞向中间
        val moveToCenterAnimator = ObjectAnimator.ofPropertyValuesHolder(
            mViewBinding.ivCardOpen,
            PropertyValuesHolder.ofFloat(TRANSLATION_X, reWardX),
            PropertyValuesHolder.ofFloat(TRANSLATION_Y, reWardY),
            PropertyValuesHolder.ofFloat(SCALE_X, 1.0f),
            PropertyValuesHolder.ofFloat(SCALE_Y, 1.0f),
        ).apply {
            duration = 500
            addUpdateListener { anim ->
                val progress = anim.animatedFraction
                // Shows the group only during the last 20 percent of the 500 ms move, after 400
                // ms. Meanwhile vShape fades in linearly with the fraction.
                if (progress > 0.8f) {
                    mViewBinding.group.visibility = VISIBLE
                }
                mViewBinding.vShape.alpha = progress
            }
        }

        //翻转正面消失（90度时隐藏）
        val flipOpenAnimator = ObjectAnimator.ofFloat(mViewBinding.ivCardOpen, ROTATION_Y, 0f, 90f)
            .apply {
                duration = 300
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // At 90 degrees the card is edge-on, so swapping it for the reward panel
                        // here hides the switch.
                        mViewBinding.ivCardOpen.visibility = GONE
                        mViewBinding.flReward.visibility = VISIBLE
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }

        //翻转正面显示（90-0度显示）
        val flipRewardAnimator = ObjectAnimator.ofFloat(mViewBinding.flReward, ROTATION_Y, -90f, 0f)
            .apply {
                duration = 300
                // With its no-op listener, this flip continues the same motion from the other
                // side.
                addListener(NoOpAnimatorListener())
            }

        //放大效果
        val zoomInReward = ObjectAnimator.ofPropertyValuesHolder(
            mViewBinding.flReward,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 1.1f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 1.1f)
        ).apply {
            duration = 300
            // One reverse repeat grows to 1.1 and back to 1, taking 600 ms in all.
            repeatMode = ValueAnimator.REVERSE
            repeatCount = 1
        }

        //停留
        val delayReward = ObjectAnimator.ofFloat(mViewBinding.flReward, "alpha", 1f, 1f)
            .apply {
                // From 1 to 1, alpha does not change. These 300 ms only hold the panel still
                // before the end listener hides the overlay views.
                duration = 300
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        mViewBinding.vShape.visibility = GONE
                        mViewBinding.ivCardReward.visibility = GONE
                        mViewBinding.group.visibility = GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }

        //缩小并飞向终点
        val shrinkAndMoveAnimator = ObjectAnimator.ofPropertyValuesHolder(
            mViewBinding.flReward,
            PropertyValuesHolder.ofFloat(TRANSLATION_X, data.endX),
            PropertyValuesHolder.ofFloat(TRANSLATION_Y, data.endY + DimenUtils.dpToPx(8)),
            PropertyValuesHolder.ofFloat(SCALE_X, 0.42f),
            PropertyValuesHolder.ofFloat(SCALE_Y, 0.42f)
        ).apply {
            duration = 600
            addUpdateListener { anim ->
                val progress = anim.animatedFraction // 0 → 1
                mViewBinding.llAmountLabel.apply {
                    scaleX = 1f - 0.3f * progress
                    scaleY = 1f - 0.3f * progress
                    alpha = 1f - progress + 0.2f
                }
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    //以左上角为缩放中心
                    mViewBinding.flReward.pivotX = 0f
                    mViewBinding.flReward.pivotY = 0f
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The amount comes from mData rather than the captured data, and it is passed
                    // before the view is detached.
                    animatorExitListener?.invoke(mData?.reM.toIntOrZero())
                    dismiss()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        // 组合动画顺序
        val animatorSet = AnimatorSet()
        // Each animator starts when the previous one ends, for about 2600 ms in total: 500 + 300 +
        // 300 + 600 + 300 + 600.
        animatorSet.playSequentially(
            moveToCenterAnimator,
            flipOpenAnimator,
            flipRewardAnimator,
            zoomInReward,
            delayReward,
            shrinkAndMoveAnimator
        )
        animatorSet.start()

    }

    /**
     * The view is hidden even when the activity's decor view is not a FrameLayout and so cannot be
     * detached.
     */
    fun dismiss() {
        visibility = GONE
        val decorView = containerFragment?.requireActivity()?.window?.decorView as? FrameLayout
        decorView?.removeView(this)
    }

    /**
     * startX and startY place the small card at first, endX and endY are the shrink target, and
     * reM is the amount shown and reported.
     */
    data class MemberLotteryCardRewardBean(
        val startX: Float,
        val startY: Float,
        val endX: Float,
        val endY: Float,
        var reM: Int? = null
    )
}
