/*
 * Holds the display state of a status view: a numeric status plus optional text, icon, listener,
 * exception and codes, each set through chainable setters. The getters for code, message, button
 * text and icon fall back to defaults worked out from the current status when nothing was set.
 * Because of this, the same instance gives different defaults after setStatus changes the status.
 * Default icons come from AppConfig, with bundled drawables as the fallback.
 */
package com.dz.business.base.ui.component.status

import android.text.TextUtils
import com.dz.business.base.R
import com.dz.business.base.utils.AppConfig
import com.dz.foundation.network.requester.RequestException

class StatusConfig {
    // 0 default, 1 empty, 2 error, 3 delayed loading, 4 loading
    private var status = 0
    private var buttonText: String? = null
    private var actionListener: StatusComponent.ActionListener? = null
    private var imageRes: Int = 0
    private var iconOverride: Int = 0
    private var layoutMode: Int = 0
    private var exception: Throwable? = null
    private var delayMillis: Long = 500L
    /**
     * Null means unset, so getCode falls back to defaultCode.
     */
    private var code: Int? = null
    private var errorCode: Int = 0
    private var message: String? = null

    fun setStatus(status: Int): StatusConfig {
        this.status = status
        return this
    }

    fun setButtonText(text: String?): StatusConfig {
        buttonText = text
        return this
    }

    fun setActionListener(listener: StatusComponent.ActionListener?): StatusConfig {
        actionListener = listener
        return this
    }

    fun setImageRes(resId: Int): StatusConfig {
        imageRes = resId
        return this
    }

    fun setIconOverride(resId: Int): StatusConfig {
        iconOverride = resId
        return this
    }

    fun setLayoutMode(mode: Int): StatusConfig {
        layoutMode = mode
        return this
    }

    fun setException(e: Throwable?): StatusConfig {
        exception = e
        return this
    }

    fun setDelayMillis(delay: Long): StatusConfig {
        delayMillis = delay
        return this
    }

    fun setCode(c: Int?): StatusConfig {
        code = c
        return this
    }

    fun setErrorCode(ec: Int): StatusConfig {
        errorCode = ec
        return this
    }

    fun setMessage(m: String?): StatusConfig {
        message = m
        return this
    }

    fun getStatus(): Int = status

    fun getActionListener(): StatusComponent.ActionListener? = actionListener

    fun getImageRes(): Int = imageRes

    fun getLayoutMode(): Int = layoutMode

    fun getException(): Throwable? = exception

    fun getDelayMillis(): Long = delayMillis

    /**
     * Example: if code was never set, or setCode(null) was called, this returns 1.
     */
    fun getCode(): Int? = code ?: defaultCode()

    fun getErrorCode(): Int = errorCode

    /**
     * With no message set, status 1 and status 2 each get their own text, and statuses 0, 3 and 4
     * share a third text.
     */
    fun getMessage(): String? = message ?: defaultMessage()

    /**
     * TextUtils.isEmpty treats null and "" alike, so an empty string cannot suppress the default.
     * For statuses 0 and 1 that default is empty anyway, status 2 gets its own label, and 3 and 4
     * share another.
     */
    fun resolveButtonText(): String? =
            if (TextUtils.isEmpty(buttonText)) defaultButtonText() else buttonText

    // The error state uses the configured net-error icon, every other state the empty icon
    fun resolveDefaultIcon(): Int {
        if (status == 2) {
            val netError = exception
            return if (netError is RequestException && !netError.isNetWorkError!!) {
                AppConfig.getNetErrorIcon() ?: R.drawable.bbase_ic_net_error
            } else {
                AppConfig.getNetErrorIcon() ?: R.drawable.bbase_ic_net_error
            }
        }
        return emptyIcon
    }

    fun getIcon(): Int {
        // An iconOverride of 0 means unset, since Android resource IDs are never 0. Any non-zero
        // override replaces the status-based icon.
        return if (iconOverride == 0) resolveDefaultIcon() else iconOverride
    }

    fun defaultCode(): Int {
        return 1
    }

    fun defaultMessage(): String {
        when (status) {
            1 -> return "暂无数据"
            2 -> return "当前网络欠佳，点击重新尝试"
        }
        return "出错了"
    }

    fun defaultButtonText(): String {
        return when (status) {
            2 -> "刷新"
            1 -> ""
            0 -> ""
            else -> "去首页看看"
        }
    }

    /**
     * Drops the listener reference so the shared config, which the builder posts again, stops
     * holding it.
     */
    fun clearActionListener() {
        actionListener = null
    }

    /**
     * These values are read from AppConfig once, when the companion is first initialised, so later
     * AppConfig changes do not reach emptyIcon or smallEmptyIcon.
     */
    companion object {
        private val defaultEmptyIcon: Int = AppConfig.getEmptyIcon() ?: R.drawable.bbase_ic_empty
        private val defaultSmallEmptyIcon: Int =
                AppConfig.getSmallEmptyIcon() ?: R.drawable.bbase_ic_empty_small

        val smallEmptyIcon: Int
            get() = defaultSmallEmptyIcon

        val emptyIcon: Int
            get() = defaultEmptyIcon
    }
}
