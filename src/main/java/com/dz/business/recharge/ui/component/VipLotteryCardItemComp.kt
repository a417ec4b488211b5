/*
 * Renders one day card in the lottery strip: a day label, the card image, and a status text. The
 * card's status decides whether the status text shows and how opaque the image is. Taps on the
 * image are forwarded through mActionListener to the owner's CardClickListener, which starts the
 * draw.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.recharge.data.CardInfo
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.recharge.databinding.RechargeCompVipLotteryCardItemBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable
import listener.ActionListener

class VipLotteryCardItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeCompVipLotteryCardItemBinding, CardInfo>(
    context, attrs, defStyleAttr
), ActionListenable<VipLotteryCardItemComp.CardClickListener> {

    /**
     * Set by the owner when the item is built. While it is null, taps do nothing.
     */
    override var mActionListener: CardClickListener? = null

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(currentView: View) =
        RecyclerItemHelper.findNestRecyclerView(this, currentView)

    override fun getRecyclerCell() = RecyclerItemHelper.findRecyclerCell(this)

    override fun getRecyclerView() = RecyclerItemHelper.findRecyclerView(this)

    override fun getRecyclerViewItemPosition() = RecyclerItemHelper.findItemPosition(this)


    override fun initData() {
    }


    override fun initListener() {
        // Only cards with status 1 can be flipped
        registerClickAction(mViewBinding.ivCard, 1000) {
            if (mData?.status == 1) {
                // The image view itself is passed so the owner can read its screen position and
                // use it as the overlay's start point.
                mActionListener?.onCardClick(mViewBinding.ivCard, mData!!)
            }
        }
    }

    override fun initView() {
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, nestRecyclerView)
    }

    /**
     * Returns fixed wrap_content params instead of RecyclerItemHelper's, so each card takes its
     * own layout size.
     */
    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, currentView: View
    ): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onExpose(isNestCall: Boolean) {
        RecyclerItemHelper.onExpose(this, isNestCall)
    }


    override fun bindData(data: CardInfo?) {
        super.bindData(data)
        // Null data returns early and leaves the previous label and state on screen.
        val info = data ?: return
        // cardPos is zero-based and shown plus one: cardPos 0 displays day 1, and cardPos 4
        // displays day 5.
        mViewBinding.tvDayLabel.text =
            "第${NullSafeUtil.toIntOrZero(info.cardPos) + 1}天"

        // Status 1 shows a full-opacity card with no status text. Status 2 shows a full-opacity
        // card with the status text. Any other value, including null, dims the image to 0.5 and
        // hides the text.
        when (info.status) {
            1 -> {
                mViewBinding.ivCard.alpha = 1f
                mViewBinding.tvStatus.visibility = View.GONE
            }
            2 -> {
                mViewBinding.ivCard.alpha = 1f
                mViewBinding.tvStatus.visibility = View.VISIBLE

            }
            else -> {
                mViewBinding.tvStatus.visibility = View.GONE
                mViewBinding.ivCard.alpha = 0.5f
            }
        }
    }

    /**
     * Implemented by VipLotteryCardComp. The view argument is the tapped card image.
     */
    interface CardClickListener : ActionListener {
        fun onCardClick(view: View, itemData: CardInfo)
    }

}
