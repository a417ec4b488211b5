/*
 * Shows a lottery card strip: a title, a current amount and a list of day cards built from
 * VipLotteryAward. Tapping a flippable card stores it as selectedCard, records the screen
 * positions of the card and the amount area in rewardParams, and asks VipLotteryCardVM to select
 * it. When the VM's rewardResult emits, a VipLotteryCardRewardComp overlay is added over the whole
 * activity window using those positions. When the overlay's exit animation ends, the amount rolls
 * over to the new value and the selected card is set to status 2. A card click must therefore come
 * before the result, or rewardParams is still null.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.track.impl.applyTrackProperties
import com.dz.business.base.recharge.data.CardInfo
import com.dz.business.base.recharge.data.VipLotteryAward
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.utils.RecyclerItemBuilder
import com.dz.business.recharge.databinding.RechargeCompVipLotteryCardBinding
import com.dz.business.recharge.vm.VipLotteryCardVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import util.ActivityUtils
import viewmodel.ComponentVMProvider

class VipLotteryCardComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeCompVipLotteryCardBinding, VipLotteryAward>(
    context, attrs, defStyleAttr
) {

    /**
     * Obtained in initAttrs. While it is null, card clicks select nothing and no reward observer
     * is registered.
     */
    private var vipLotteryVm: VipLotteryCardVM? = null
    /**
     * The exact CardInfo that was tapped. The exit callback sets its status in place, and the list
     * redraws from those same objects.
     */
    private var selectedCard: CardInfo? = null
    /**
     * Start (card) and end (amount area) screen coordinates for the overlay. On each result, reM
     * is written into this same instance.
     */
    private var rewardParams: VipLotteryCardRewardComp.MemberLotteryCardRewardBean? = null

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(currentView: View) =
        RecyclerItemHelper.findNestRecyclerView(this, currentView)

    override fun getRecyclerCell() = RecyclerItemHelper.findRecyclerCell(this)

    override fun getRecyclerView() = RecyclerItemHelper.findRecyclerView(this)

    override fun getRecyclerViewItemPosition() = RecyclerItemHelper.findItemPosition(this)


    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) {
        super.initAttrs(context, attrs, defStyleAttrs)

        // Created during attribute init, so the view model already exists when subscribeObserver
        // runs.
        vipLotteryVm = ComponentVMProvider.get(this, VipLotteryCardVM::class.java)
    }


    override fun initData() {

    }


    override fun initListener() {

    }

    override fun initView() {
        mViewBinding.drv.apply {
            // With no item animator, the notifyDataSetChanged call after a flip redraws the cards
            // without RecyclerView's default change animation.
            itemAnimator = null
        }
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, nestRecyclerView)
    }

    override fun onCreateRecyclerViewItem(recyclerView: DzRecyclerView, currentView: View) =
        RecyclerItemHelper.createLayoutParams(this, recyclerView, currentView)

    override fun onExpose(isNestCall: Boolean) {
        RecyclerItemHelper.onExpose(this, isNestCall)
    }


    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        // Each emission builds and attaches a new overlay view. If no card was clicked first,
        // rewardParams is null and the overlay is bound with null.
        vipLotteryVm?.rewardResult?.observe(lifecycleOwner) { bean ->
            // Shows the reward overlay on top of the activity's decor view
            VipLotteryCardRewardComp(context).apply {
                rewardParams?.apply {
                    // The result's reM is converted with NullSafeUtil.toIntOrZero and stored on
                    // the shared params object, so a later result overwrites the earlier value.
                    reM = NullSafeUtil.toIntOrZero(bean.reM)
                }
                // The exit listener set below moves both texts by the height of flAmount over 200
                // ms. For a height of 60 px, tvAmount goes from 0 to -60 and tvTargetAmount from
                // 60 to 0, so the new amount slides into the old one's place.
                bindData(rewardParams)

                // Once the overlay animation ends, roll the amount over to the new value
                animatorExitListener = {
                    val binding = this@VipLotteryCardComp.mViewBinding

                    binding.tvAmount.text = binding.tvTargetAmount.text
                    binding.tvTargetAmount.text =
                        NullSafeUtil.toAmountText(NullSafeUtil.toIntOrZero(bean.deM))

                    val height = binding.flAmount.height.toFloat()

                    binding.tvAmount.translationY = 0f
                    binding.tvTargetAmount.translationY = height
                    binding.tvTargetAmount.visibility = View.VISIBLE

                    binding.tvAmount.animate().translationY(-height).setDuration(200)
                        .start()

                    binding.tvTargetAmount.animate().translationY(0f).setDuration(200)
                        .start()

                    selectedCard?.status = 2
                    binding.drv.notifyDataSetChanged()
                }
                (ActivityUtils.getActivity(this@VipLotteryCardComp)?.window?.decorView as? FrameLayout)?.addView(
                    this,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
            }
        }
    }

    /**
     * Null data hides the whole component. Exceptions thrown during binding are caught and
     * ignored, so a failure partway leaves the views as far as binding got.
     */
    override fun bindData(data: VipLotteryAward?) {
        super.bindData(data)
        try {
            if (data == null) {
                visibility = View.GONE
                return
            }
            visibility = View.VISIBLE
            mViewBinding.tvTitle.text = data.title
            mViewBinding.tvSubTitle.text = data.subTitle
            mViewBinding.tvAmount.text = NullSafeUtil.toAmountText(data.deM)
            // Both texts start equal. tvTargetAmount is later replaced by deM from the reward
            // result, and tvAmount takes its previous value.
            mViewBinding.tvTargetAmount.text = NullSafeUtil.toAmountText(data.deM)

            // Old cells are cleared before adding new ones so a rebind does not append. If
            // cardInfos is null, the list stays empty.
            mViewBinding.drv.removeAllCells()
            data.cardInfos?.apply {

                // One VipLotteryCardItemComp is built per CardInfo, and cardClickListener is
                // passed in so item taps reach this component.
                mViewBinding.drv.addCells(
                    RecyclerItemBuilder.buildItems(
                        VipLotteryCardItemComp::class.java,
                        this,
                        cardClickListener
                    )
                )
                ((mViewBinding.drv.layoutManager) as? LinearLayoutManager)?.apply {
                    // sel is the index of the card to show first, placed at the start edge with
                    // zero offset. For example, sel 3 brings the fourth card to the start.
                    scrollToPositionWithOffset(NullSafeUtil.toIntOrZero(data.sel), 0)
                }
            }

        } catch (e: Exception) {
        }
    }

    private val cardClickListener = object : VipLotteryCardItemComp.CardClickListener {
        // Item components call this only for cards whose status is 1.
        override fun onCardClick(view: View, itemData: CardInfo) {
            selectedCard = itemData
            vipLotteryVm?.selectCard()

            // getLocationOnScreen fills the array as [x, y] in screen pixels.
            val lotteryLocation = IntArray(2)
            view.getLocationOnScreen(lotteryLocation)

            val amountLocation = IntArray(2)
            mViewBinding.flAmountCard.getLocationOnScreen(amountLocation)


            rewardParams = VipLotteryCardRewardComp.MemberLotteryCardRewardBean(
                lotteryLocation[0].toFloat(),
                lotteryLocation[1].toFloat(),
                amountLocation[0].toFloat(),
                amountLocation[1].toFloat()
            )

            // Attaches a tracking property to the tapped card view.
            view.applyTrackProperties(elementContent = "翻卡")

        }

    }

}
