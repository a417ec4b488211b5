/*
 * Shows the paid-chapter checkpoint inside the reader and turns its buttons into unlock actions.
 * `bindData` stores a `LoadOneChapterBean`, fills the price or guide text, the auto-pay check, the
 * batch link and the ad button from its `orderPageVo`, then records a page view. `bindViewData`
 * feeds it from reader blocks, and the `apply*Theme` methods recolour it from `ReaderConfig`. A
 * click on the main button either orders the chapter through the host `ReaderActivity` presenter
 * or reloads the chapter. `consumeUnlockOperate` is reached from both binding and the sticky
 * page-show event, so the ad operation's show is recorded once per operation object.
 */
package com.dz.business.reader.ui.component.order

import app.ad.countdown.AdConfig
import android.content.Context
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.data.BatchUnlockAct
import com.dz.business.reader.data.OrderPageVo
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.databinding.ReaderChapterPreviewOrderCompBinding
import com.dz.business.reader.ui.component.block.BlockComponent
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfig
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.widget.shape.setShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import tracking.putProperty
import listener.ActionListenable
import listener.ActionListener as Listener
import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import ktx.findActivity
import app.track.impl.trackElement

/**
 * 阅读器模块 - 付费卡点页面组件
 */
class ChapterOrderComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderChapterPreviewOrderCompBinding, LoadOneChapterBean>(
    context,
    attrs,
    defStyleAttr
), ActionListenable<ChapterOrderComp.ActionListener>, BlockComponent {

    interface ActionListener : Listener

    /**
     * `SystemClock.elapsedRealtime()` value, in milliseconds, of the last time
     * `consumeUnlockOperate` recorded an ad-operation show; `0` until the first one.
     */
    private var lastUnlockTime = 0L

    override var mActionListener: ActionListener? = null

    /**
     * Reads the check's state at the moment it is called, so a user toggle after binding is
     * honoured. It is `null`, not `false`, while the check is hidden, and callers pass that `null`
     * on unchanged.
     */
    private val autoPayChecked: Boolean?
        get() = mViewBinding.compAutoPayCheck.run {
            if (visibility == VISIBLE) {
                isAutoPayChecked()
            } else {
                null
            }
        }

    /**
     * A `null` operation hides the ad button. Otherwise the button shows the operation's text and
     * the show is recorded right away, subject to the throttle in `consumeUnlockOperate`.
     */
    private fun setAdUnlock(bean: OperationBean?) {
        if (bean == null) {
            mViewBinding.tvAdAction.visibility = View.GONE
            return
        }
        mViewBinding.tvAdAction.visibility = View.VISIBLE
        mViewBinding.tvAdAction.text = bean.buttonText
        consumeUnlockOperate()
    }

    /**
     * Blank or `null` text leaves the link hidden, because `setViewData` has already set it to
     * `GONE`. The underline flag is OR-ed in, so the paint's other flags are kept.
     */
    private fun setBottomTextLink(act: BatchUnlockAct) {
        val text = act.text
        if (text.isNullOrBlank()) return
        mViewBinding.tvTextLink.run {
            visibility = View.VISIBLE
            setText(text)
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
            // The auto-pay choice is read when the link is clicked, not when it is bound. Without
            // a `ReaderActivity` host or presenter, the click does nothing.
            registerClickAction(this) {
                val activity = (mViewBinding.tvTextLink.context as? ReaderActivity)
                activity?.chapterOrderPresenter?.batchOrder(act, autoPayChecked)
            }
        }
    }

    /**
     * `mData` must already hold the bean that owns `vo`, because the auto-pay and batch-link steps
     * below read its `status` and `bookName`.
     */
    private fun setViewData(vo: OrderPageVo) {
        // Non-empty guide words replace both the price row and the balance row. Otherwise the rows
        // show the amounts, and each `null` title or unit falls back to its default label.
        if (!vo.guideWords.isNullOrEmpty()) {
            mViewBinding.tvGuideWords.text = vo.guideWords
            mViewBinding.tvGuideWords.visibility = View.VISIBLE
            mViewBinding.tvPriceTitle.visibility = View.GONE
            mViewBinding.tvPriceValue.visibility = View.GONE
            mViewBinding.tvPriceUnit.visibility = View.GONE
            mViewBinding.tvAmountTitle.visibility = View.GONE
            mViewBinding.tvAmountValue.visibility = View.GONE
            mViewBinding.tvAmountUnit.visibility = View.GONE
        } else {
            mViewBinding.tvPriceTitle.text = vo.bookAmountTitle ?: "本章价格"
            mViewBinding.tvPriceValue.text = vo.bookAmount.toString()
            mViewBinding.tvPriceUnit.text = vo.bookAmountUnit ?: "看点"
            mViewBinding.tvAmountTitle.text = vo.totalAmountTitle ?: "账户余额"
            mViewBinding.tvAmountValue.text = vo.totalAmount.toString()
            mViewBinding.tvAmountUnit.text = vo.totalAmountUnit ?: "看点"

            mViewBinding.tvGuideWords.visibility = View.GONE
            mViewBinding.tvPriceTitle.visibility = View.VISIBLE
            mViewBinding.tvPriceValue.visibility = View.VISIBLE
            mViewBinding.tvPriceUnit.visibility = View.VISIBLE
            mViewBinding.tvAmountTitle.visibility = View.VISIBLE
            mViewBinding.tvAmountValue.visibility = View.VISIBLE
            mViewBinding.tvAmountUnit.visibility = View.VISIBLE
        }

        // Style `1` uses a drawable background with dark text. Every other value gets a 24dp
        // rounded orange-to-red gradient with white text.
        if (vo.style == 1) {
            mViewBinding.btnAction.background = getDrawable(R.drawable.reader_preview_order_btn_bg)
            mViewBinding.btnAction.setTextColor(getColor(R.color.reader_color_FF894100))
        } else {
            mViewBinding.btnAction.setShapeBackground(
                radius = 24.dp,
                startColor = getColor(R.color.common_FFFF6600),
                endColor = getColor(R.color.common_FFFA3123)
            )
            mViewBinding.btnAction.setTextColor(getColor(R.color.reader_color_FFFFFFFF))
        }
        mViewBinding.btnAction.text = vo.buttonTips

        // The auto-pay check appears only when `status` is `4`, and only if `showWatch` is `1`.
        // Its initial state is taken from `selectWatch`. Any other status hides it, so
        // `autoPayChecked` returns `null`.
        mData?.run {
            if (status == 4) {
                val enableWatch = vo.showWatch == 1
                val defCheck = vo.selectWatch == 1
                setAutoPayState(enableWatch, defCheck)
            } else {
                setAutoPayState(false, false)
            }
        }

        // The link is reset to hidden first, so a link from an earlier bind does not remain when
        // the new data has no batch action or no text.
        mViewBinding.tvTextLink.visibility = View.GONE
        // The batch action is stamped with the book, chapter and book name before the link is
        // wired, so the later `batchOrder` call receives them.
        vo.batchUnlockAct?.run {
            bookId = vo.bookId
            chapterId = vo.chapterId
            bookName = mData?.bookName
            setBottomTextLink(this)
        }

        setAdUnlock(vo.unlockOperate)
    }

    /**
     * Records the show of the current ad operation at most once. Calls within 1000 ms of the last
     * recorded show return early. After that, the operation's `hasUsed` flag blocks repeats. For
     * example, a bind at 5000 ms records the show, and a page-show event at 5400 ms is stopped by
     * the throttle. At 7000 ms it is stopped by `hasUsed`.
     */
    fun consumeUnlockOperate() {
        val curTime = SystemClock.elapsedRealtime()
        if (curTime - lastUnlockTime < 1000) {
            return
        }
        this.mData?.orderPageVo?.unlockOperate?.let {
            if (it.hasUsed) {
                return
            }
            // The timestamp moves only when a show is actually recorded, so a call skipped because
            // of `hasUsed` does not extend the throttle window.
            lastUnlockTime = curTime
            it.hasUsed = true
            OperationManager.trackShow(it)
        }
    }

    /**
     * Reloads the bean's chapter through the hosting `ReaderActivity`, passing the auto-pay choice
     * along. Missing ids become empty strings. A `null` bean, or no activity, does nothing.
     */
    fun openPayPage(bean: LoadOneChapterBean?, autoPayChecked: Boolean?) {
        bean?.run {
            val activity = findActivity()
            if (activity != null) {
                (activity as ReaderActivity).loadChapter(
                    bookId ?: "",
                    orderPageVo?.chapterId ?: "",
                    autoPayChecked,
                )
            }
        }
    }

    /**
     * The page-show event is tracked on every call. The ad-operation show, in contrast, goes
     * through the once-only guard.
     */
    fun onOrderPageEvent(vo: OrderPageVo) {
        DzTrackEvents.get()
            .pageShowEvent()
            .setTitle("付费卡点页")
            .track()
        consumeUnlockOperate()
    }

    /**
     * Short style checks its own night flag before any other setting. Outside short style, the
     * general night flag picks night, and everything else falls to the day theme. Both night paths
     * share one theme.
     */
    fun applyColorStyle() {
        when {
            ReaderConfig.isShortStyle() -> {
                if (ReaderConfig.isShortNightMode()) {
                    applyNightTheme()
                } else {
                    applyShortDayTheme()
                }
            }

            ReaderConfig.isNightMode() -> applyNightTheme()
            else -> applyDayTheme()
        }
    }

    /**
     * Both the visibility and the bound state are set on every call. This keeps a hidden check
     * from holding an earlier chapter's selection.
     */
    fun setAutoPayState(showWatch: Boolean, selectWatch: Boolean) {
        mViewBinding.compAutoPayCheck.visibility = if (showWatch) View.VISIBLE else View.GONE
        mViewBinding.compAutoPayCheck.bindData(selectWatch)
    }

    /**
     * Colour-style indexes `0` to `3` each map to their own gradient and background pair. Any
     * other index uses the pair for `0`.
     */
    fun applyDayTheme() {
        val gradientStartColor: Int
        val bgColor: Int
        when (ReaderConfig.getColorStyleIndex()) {
            0 -> {
                gradientStartColor = R.color.reader_config_color_style_gradient_start_0
                bgColor = R.color.reader_config_color_style_bg_0
            }

            1 -> {
                gradientStartColor = R.color.reader_config_color_style_gradient_start_1
                bgColor = R.color.reader_config_color_style_bg_1
            }

            2 -> {
                gradientStartColor = R.color.reader_config_color_style_gradient_start_2
                bgColor = R.color.reader_config_color_style_bg_2
            }

            3 -> {
                gradientStartColor = R.color.reader_config_color_style_gradient_start_3
                bgColor = R.color.reader_config_color_style_bg_3
            }

            else -> {
                gradientStartColor = R.color.reader_config_color_style_gradient_start_0
                bgColor = R.color.reader_config_color_style_bg_0
            }
        }
        // The top cover's gradient ends on the same colour as the order panel's background, so the
        // two blend. The left and right divider lines use the same two colours in mirrored order.
        mViewBinding.vTopCover.setShapeBackground(
            orientation = 1,
            startColor = getColor(gradientStartColor),
            endColor = getColor(bgColor)
        )
        mViewBinding.vLeftLine.setShapeBackground(
            orientation = 0,
            startColor = getColor(R.color.reader_color_02000000),
            endColor = getColor(R.color.reader_color_14000000)
        )
        mViewBinding.vRightLine.setShapeBackground(
            orientation = 0,
            startColor = getColor(R.color.reader_color_14000000),
            endColor = getColor(R.color.reader_color_02000000)
        )

        mViewBinding.clOrder.setBackgroundResource(bgColor)

        mViewBinding.tvAlertTitle.setTextColor(getColor(R.color.reader_color_3D000000))

        mViewBinding.tvPriceTitle.setTextColor(getColor(R.color.reader_color_FF555555))
        mViewBinding.tvPriceValue.setTextColor(getColor(R.color.reader_color_FFE55749))
        mViewBinding.tvPriceUnit.setTextColor(getColor(R.color.reader_color_FF555555))

        mViewBinding.tvAmountTitle.setTextColor(getColor(R.color.reader_color_FF555555))
        mViewBinding.tvAmountValue.setTextColor(getColor(R.color.reader_color_FFE55749))
        mViewBinding.tvAmountUnit.setTextColor(getColor(R.color.reader_color_FF555555))

        mViewBinding.tvGuideWords.setTextColor(getColor(R.color.reader_color_FF5F2E19))

        mViewBinding.tvTextLink.setTextColor(getColor(R.color.reader_color_FF7A7B7F))

        mViewBinding.compAutoPayCheck.setNightMode(false)
    }

    /**
     * One fixed palette is used for every night style. Unlike the day themes, the top cover's
     * gradient ends on a separate end colour rather than on the panel background.
     */
    fun applyNightTheme() {
        val gradientStartColor = R.color.reader_config_color_style_gradient_start_night
        val gradientEndColor = R.color.reader_config_color_style_gradient_end_night
        val bgColor = R.color.reader_config_color_style_bg_night
        mViewBinding.vTopCover.setShapeBackground(
            orientation = 1,
            startColor = getColor(gradientStartColor),
            endColor = getColor(gradientEndColor)
        )
        mViewBinding.vLeftLine.setShapeBackground(
            orientation = 0,
            startColor = getColor(R.color.reader_color_00FFFFFF),
            endColor = getColor(R.color.reader_color_8_ffffff)
        )
        mViewBinding.vRightLine.setShapeBackground(
            orientation = 0,
            startColor = getColor(R.color.reader_color_8_ffffff),
            endColor = getColor(R.color.reader_color_00FFFFFF)
        )

        mViewBinding.clOrder.setBackgroundResource(bgColor)

        mViewBinding.tvAlertTitle.setTextColor(getColor(R.color.reader_color_3DFFFFFF))

        mViewBinding.tvPriceTitle.setTextColor(getColor(R.color.reader_color_FFAEAEAE))
        mViewBinding.tvPriceValue.setTextColor(getColor(R.color.reader_color_FFB45244))
        mViewBinding.tvPriceUnit.setTextColor(getColor(R.color.reader_color_FFAEAEAE))

        mViewBinding.tvAmountTitle.setTextColor(getColor(R.color.reader_color_FFAEAEAE))
        mViewBinding.tvAmountValue.setTextColor(getColor(R.color.reader_color_FFB45244))
        mViewBinding.tvAmountUnit.setTextColor(getColor(R.color.reader_color_FFAEAEAE))

        mViewBinding.tvGuideWords.setTextColor(getColor(R.color.reader_color_FFAE7534))

        mViewBinding.tvTextLink.setTextColor(getColor(R.color.reader_color_8A8A8A))

        mViewBinding.compAutoPayCheck.setNightMode(true)
    }

    /**
     * Same layout as `applyDayTheme`, but it reads the short-style index, which maps `0` to `4`.
     * Any other index uses the pair for `0`.
     */
    fun applyShortDayTheme() {
        val gradientStartColor: Int
        val bgColor: Int
        when (ReaderConfig.getShortColorStyleIndex()) {
            0 -> {
                gradientStartColor = R.color.reader_short_config_color_style_gradient_start_0
                bgColor = R.color.reader_short_config_color_style_bg_0
            }

            1 -> {
                gradientStartColor = R.color.reader_short_config_color_style_gradient_start_1
                bgColor = R.color.reader_short_config_color_style_bg_1
            }

            2 -> {
                gradientStartColor = R.color.reader_short_config_color_style_gradient_start_2
                bgColor = R.color.reader_short_config_color_style_bg_2
            }

            3 -> {
                gradientStartColor = R.color.reader_short_config_color_style_gradient_start_3
                bgColor = R.color.reader_short_config_color_style_bg_3
            }

            4 -> {
                gradientStartColor = R.color.reader_short_config_color_style_gradient_start_4
                bgColor = R.color.reader_short_config_color_style_bg_4
            }

            else -> {
                gradientStartColor = R.color.reader_short_config_color_style_gradient_start_0
                bgColor = R.color.reader_short_config_color_style_bg_0
            }
        }
        mViewBinding.vTopCover.setShapeBackground(
            orientation = 1,
            startColor = getColor(gradientStartColor),
            endColor = getColor(bgColor)
        )
        mViewBinding.vLeftLine.setShapeBackground(
            orientation = 0,
            startColor = getColor(R.color.reader_color_02000000),
            endColor = getColor(R.color.reader_color_14000000)
        )
        mViewBinding.vRightLine.setShapeBackground(
            orientation = 0,
            startColor = getColor(R.color.reader_color_14000000),
            endColor = getColor(R.color.reader_color_02000000)
        )

        mViewBinding.clOrder.setBackgroundResource(bgColor)

        mViewBinding.tvAlertTitle.setTextColor(getColor(R.color.reader_color_3D000000))

        mViewBinding.tvPriceTitle.setTextColor(getColor(R.color.reader_color_FF555555))
        mViewBinding.tvPriceValue.setTextColor(getColor(R.color.reader_color_FFE55749))
        mViewBinding.tvPriceUnit.setTextColor(getColor(R.color.reader_color_FF555555))

        mViewBinding.tvAmountTitle.setTextColor(getColor(R.color.reader_color_FF555555))
        mViewBinding.tvAmountValue.setTextColor(getColor(R.color.reader_color_FFE55749))
        mViewBinding.tvAmountUnit.setTextColor(getColor(R.color.reader_color_FF555555))

        mViewBinding.tvGuideWords.setTextColor(getColor(R.color.reader_color_FF5F2E19))

        mViewBinding.tvTextLink.setTextColor(getColor(R.color.reader_color_FF7A7B7F))

        mViewBinding.compAutoPayCheck.setNightMode(false)
    }

    override fun initData() {
    }

    /**
     * `View.isShown` is true only while this view and all of its ancestors are visible and
     * attached to a window.
     */
    fun isShowing(): Boolean {
        return isShown
    }

    /**
     * Colours are applied before any data is bound, so the first frame already matches the reader
     * theme.
     */
    override fun initView() {
        applyColorStyle()
        // the check's words are those of a chapter order
        mViewBinding.compAutoPayCheck.setContainerType("single_order")
    }

    /**
     * Both handlers act on whatever bean is bound when the click happens. Before any bind, the
     * click does nothing beyond the element tracking on the main button.
     */
    override fun initListener() {
        registerClickAction(mViewBinding.btnAction) {
            it.trackElement(
                title = "阅读器-解锁提示",
                elementContent = "解锁按钮",
            )
            mData?.run { submitPayment(this) }
        }
        registerClickAction(mViewBinding.tvAdAction) {
            this.mData?.run { onAdUnlockClick(this) }
        }
    }

    /**
     * Any status other than `4` sends an order request through the activity's presenter, with the
     * current auto-pay choice. Status `4` reloads the chapter through `openPayPage` instead.
     */
    fun submitPayment(bean: LoadOneChapterBean) {
        if (bean.status != 4) {
            (context as? ReaderActivity)?.chapterOrderPresenter?.orderChapter(bean, autoPayChecked, true)
        } else {
            openPayPage(bean, autoPayChecked)
        }
    }

    /**
     * Only an operation flagged `isAdUnlock` reacts. Its click is tracked, then the operation is
     * posted to the ad handler. Otherwise the click is ignored.
     */
    fun onAdUnlockClick(bean: LoadOneChapterBean) {
        bean.orderPageVo?.unlockOperate?.run {
            if (isAdUnlock) {
                OperationManager.trackClick(this)
                AdConfig.get().getOperation().post(this)
            }
        }
    }

    /**
     * A delivered `OrderPageVo` is acted on only while this instance is on screen, so hidden
     * instances record no page show. A `null` value is ignored.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderInsideEvents.get().orderPageShow().observeSticky(lifecycleOwner, lifecycleTag) { vo: OrderPageVo? ->
            vo?.run {
                if (this@ChapterOrderComp.isShowing()) {
                    onOrderPageEvent(this)
                }
            }
        }
    }

    /**
     * The `pType` matches the container type set in `initView`. The chapter number is the
     * zero-based `index` plus one, so index `0` is sent as `1`. When there is no chapter info,
     * that property is left out.
     */
    fun trackShow() {
        val te = DzTrackEvents.get().hivePvEvent().setPType("single_order")
            .applySourceNodeString(mData?.source)
        te.putProperty("bid", mData?.bookId)
        te.putProperty("cid", mData?.orderPageVo?.chapterId)
        mData?.chapterInfo?.index?.let {
            te.putProperty("cid_numb", it.toInt() + 1)
        }
        te.track()
    }

    /**
     * `super.bindData` must run first, because `setViewData` and `consumeUnlockOperate` read
     * `mData`. A `null` bean or a missing `orderPageVo` skips the view update, but a page view is
     * still tracked.
     */
    override fun bindData(bean: LoadOneChapterBean?) {
        super.bindData(bean)
        bean?.run {
            orderPageVo?.run {
                setViewData(this)
            }
        }
        trackShow()
    }

    //===============================================================
    // BlockComponent 接口实现 start
    //===============================================================

    override fun bindViewData(fid: String, block: Block) {
        // Only blocks tagged with `EmptyBlockInfo` that carry a `LoadOneChapterBean` are bound.
        // Any other block leaves the earlier data and views untouched.
        val tag = block.tag
        if (tag is EmptyBlockInfo && tag.blockData is LoadOneChapterBean) {
            bindData(tag.blockData as LoadOneChapterBean)
        }
    }

    /**
     * Both capture hooks just run the `BlockComponent` defaults.
     */
    override fun beforeCapture() {
        super<BlockComponent>.beforeCapture()
    }

    override fun afterCapture() {
        super<BlockComponent>.afterCapture()
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
    }

    /**
     * The passed style is ignored. Colours are read again from `ReaderConfig` through
     * `applyColorStyle`.
     */
    override fun setColorStyle(colorStyle: ColorStyle) {
        applyColorStyle()
    }

    override fun setFontSize(fontSize: Int) {
    }

    //===============================================================
    // BlockComponent 接口实现 end
    //===============================================================
}
