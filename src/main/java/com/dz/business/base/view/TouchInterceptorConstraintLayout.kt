/*
 * A ConstraintLayout that lets one bound TouchInterceptor take over touch handling before the
 * default behaviour. onInterceptTouchEvent asks the interceptor first and, on true, takes the
 * gesture away from the children. onTouchEvent likewise lets it consume events before super. Each
 * decision is logged, and binding replaces any earlier interceptor.
 */
package com.dz.business.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.widget.DzConstraintLayout

class TouchInterceptorConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : DzConstraintLayout(context, attrs, defStyle) {

    var touchInterceptor: TouchInterceptor? = null
        private set

    fun bindTouchInterceptor(interceptor: TouchInterceptor?) {
        this.touchInterceptor = interceptor
    }

    fun unBindTouchInterceptor(interceptor: TouchInterceptor?) {
        // Clears only when the given instance is the one that is bound, so unbinding a replaced
        // interceptor leaves the newer one in place.
        if (this.touchInterceptor == interceptor) {
            this.touchInterceptor = null
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && touchInterceptor != null) {
            if (touchInterceptor?.onIntercept(ev) == true) {
                Logger.log("ContentViewFrameLayout", "onInterceptTouchEvent mTouchInterceptor:event=${ev.action}")
                // Returning true makes the framework cancel the child that held the gesture and
                // send the later events to onTouchEvent here.
                return true
            }
        }
        Logger.log("ContentViewFrameLayout", "onInterceptTouchEvent super:event=${ev?.action}")
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            // A null interceptor or a false result falls through to the default handling.
            if (touchInterceptor?.onTouch(ev) == true) {
                Logger.log("ContentViewFrameLayout", "onTouchEvent mTouchInterceptor:event=${ev.action}")
                return true
            }
        }
        Logger.log("ContentViewFrameLayout", "onTouchEvent super:event=${ev?.action}")
        return super.onTouchEvent(ev)
    }

    /**
     * onIntercept decides whether to take the gesture away from the children, and onTouch decides
     * whether this layout consumes an event.
     */
    interface TouchInterceptor {

        fun onTouch(event: MotionEvent): Boolean

        fun onIntercept(event: MotionEvent): Boolean

    }


}
