/*
 * Top status bar of the reading page, showing the book name, the time, the battery level and, on
 * preview pages, a subtitle. A broadcast receiver is registered while the view is attached and
 * unregistered on detach. It updates the clock on each minute tick and the battery on each battery
 * change. When the window becomes visible, both are refreshed at once rather than waiting for the
 * next broadcast. Text sizes, padding and initial colors come from ReaderConfigs, while later
 * colors and page status arrive through PageStatusListener.
 */
package com.dz.business.reader.ui.component.block

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.databinding.ReaderTopStatusCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

import java.text.SimpleDateFormat
import java.util.Locale

import reader.xo.base.PageInfo
import reader.xo.config.ColorStyle
import reader.xo.config.ReaderConfigs

/**
 * 顶部状态栏控件， 包含 时间、电池电量、书籍名称等
 */
class ReaderTopStatusComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderTopStatusCompBinding, BookOpenBean>(context, attrs, defStyleAttr),
    PageStatusListener {

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the registration in onAttachedToWindow, so each attach registers once and
        // each detach unregisters once.
        context.unregisterReceiver(statusReceiver)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)
        // Battery change is a sticky broadcast, so registering also delivers the latest battery
        // state right away.
        context.registerReceiver(statusReceiver, filter)

    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE) {
            refreshTime()

            refreshBattery()
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
        // Sizes are in dp, taken from ReaderConfigs.statusFontSize, and the padding is horizontal
        // only.
        mViewBinding.tvBookName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ReaderConfigs.statusFontSize)
        mViewBinding.tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ReaderConfigs.statusFontSize)
        mViewBinding.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ReaderConfigs.statusFontSize)
        setPadding(ReaderConfigs.paddingLeft, 0, ReaderConfigs.paddingRight, 0)

        // Applies the current colors, so the bar matches the page before any style change arrives.
        setColorStyle(ReaderConfigs.colorStyle)

    }


    @SuppressLint("SetTextI18n")
    override fun bindData(bean: BookOpenBean?) {
        super.bindData(bean)

        // A null bean or null book info shows an empty name.
        mViewBinding.tvBookName.text = bean?.bookInfo?.bookName ?: ""
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        mViewBinding.tvBookName.setTextColor(colorStyle.statusColor)
        mViewBinding.tvSubTitle.setTextColor(colorStyle.statusColor)
        mViewBinding.tvTime.setTextColor(colorStyle.statusColor)
        mViewBinding.bvBattery.setColorStyle(colorStyle)
    }

    override fun setStatusInfo(info: PageInfo?, toStart: Boolean) {
        info?.let {
            // The subtitle shows only on TYPE_PREVIEW pages whose data is a LoadOneChapterBean
            // with preview == 1 and a non-empty previewTopDesc. Otherwise it is hidden; a null
            // info leaves it unchanged.
            val blockInfo = it.file.tag as? EmptyBlockInfo
            val data = blockInfo?.let {
                // blockData counts only when blockType is TYPE_PREVIEW; any other type gives null,
                // which hides the subtitle.
                blockInfo.blockData.takeIf { blockInfo.blockType == ReaderPageBlockView.TYPE_PREVIEW }
            }
            (data as? LoadOneChapterBean)?.takeIf {
                it.preview == 1 && !it.previewTopDesc.isNullOrEmpty()
            }?.let {
                mViewBinding.tvSubTitle.visibility = View.VISIBLE
                mViewBinding.tvSubTitle.text = it.previewTopDesc
            } ?: let {
                mViewBinding.tvSubTitle.visibility = View.GONE
            }
        }
    }


    /**
     * Hours and minutes on a 24-hour clock, e.g. 9:05 PM shows as 21:05.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val statusReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent?) {

            if (intent != null) {
                if (Intent.ACTION_TIME_TICK == intent.action) {
                    refreshTime()
                } else if (Intent.ACTION_BATTERY_CHANGED == intent.action) {
                    // A missing level reads as 100, and a missing status reads as -1, which counts
                    // as not charging.
                    val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 100)
                    val statuts = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                    // Full counts as charging, so a full battery still passes isCharging as true.
                    val isCharging = statuts == BatteryManager.BATTERY_STATUS_CHARGING ||
                            statuts == BatteryManager.BATTERY_STATUS_FULL

                    mViewBinding.bvBattery.setData(level, isCharging)

                }
            }
        }
    }

    /**
     * 刷新电量显示
     *
     */
    private fun refreshBattery() {
        (context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager)?.let {
            // Passes only the capacity percentage; the charging state is not read here.
            mViewBinding.bvBattery.setData(it.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY))
        }
    }

    /**
     * 刷新时间显示
     *
     */
    private fun refreshTime() {
        // Formats the current wall-clock time, so the text changes only on a minute tick or when
        // the window becomes visible.
        val time = timeFormat.format(System.currentTimeMillis())
        mViewBinding.tvTime.text = time
    }

}
