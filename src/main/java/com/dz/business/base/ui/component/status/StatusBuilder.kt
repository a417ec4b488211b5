/*
 * Fluent builder that edits one StatusConfig and publishes it through an observable holder, so
 * lifecycle-aware observers can redraw a status view. Each setter changes the shared config and
 * returns the builder for chaining. Observers see nothing until post is called, and every post
 * hands over the same config instance. The config is never reset, so a message, exception or code
 * set for an earlier state carries into later posts unless it is overwritten.
 */
package com.dz.business.base.ui.component.status

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import livedata.ObservableData as BaseLiveData

class StatusBuilder {
    private val liveData = BaseLiveData<StatusConfig>()
    private val config = StatusConfig()

    fun setDefault(): StatusBuilder = apply {
        config.setStatus(0)
    }

    fun setEmpty(): StatusBuilder = apply {
        config.setStatus(1)
    }

    /**
     * The exception is stored before the status switches to 2 because resolveDefaultIcon reads it
     * for the error state.
     */
    fun setException(e: Throwable?): StatusBuilder = apply {
        config.setException(e)
        config.setStatus(2)
    }

    fun setLoading(): StatusBuilder = apply {
        config.setStatus(4)
    }

    /**
     * Status 3 marks delayed loading; with no argument the stored delay is 500 ms, the same value
     * StatusConfig starts with.
     */
    fun showDelayed(delayMillis: Long = 500L): StatusBuilder = apply {
        config.setStatus(3)
        config.setDelayMillis(delayMillis)
    }

    fun setMessage(message: String?): StatusBuilder = apply {
        config.setMessage(message)
    }

    fun setButtonText(text: String?): StatusBuilder = apply {
        config.setButtonText(text)
    }

    fun setActionListener(listener: StatusComponent.ActionListener): StatusBuilder = apply {
        config.setActionListener(listener)
    }

    fun setImageRes(resId: Int): StatusBuilder = apply {
        config.setImageRes(resId)
    }

    fun setLayoutMode(mode: Int): StatusBuilder = apply {
        config.setLayoutMode(mode)
    }

    fun setCode(code: Int?): StatusBuilder = apply {
        config.setCode(code)
    }

    fun setErrorCode(errorCode: Int): StatusBuilder = apply {
        config.setErrorCode(errorCode)
    }

    fun setIconOverride(resId: Int): StatusBuilder = apply {
        config.setIconOverride(resId)
    }

    fun post() {
        liveData.setValue(config)
    }

    fun observe(owner: LifecycleOwner, observer: Observer<StatusConfig>) {
        liveData.observe(owner, observer)
    }
}
