/*
 * Builds a popup-show tracking event carrying book, title and payment details. Property keys are
 * private constants in the companion object, and every setter writes one of them through
 * putProperty and returns the same instance so calls chain. All parameters here are non-null, and
 * setAutoPay and setGearAni store raw booleans.
 */
package com.dz.business.track.events.sensor

import tracking.putProperty as set
import tracking.TrackEvent

class PopupShowTE : TrackEvent() {
    /**
     * These keys are the property names recorded for the event, so renaming a value changes what
     * is sent.
     */
    companion object {
        private const val BOOK_ID = "book_id"
        private const val BOOK_NAME = "book_name"
        private const val PAY_CONTENT = "pay_content"
        private const val PAY_WAY_CONTENT = "pay_way_content"
        private const val PAY_COUPON_CONTENT = "pay_coupon_content"
        private const val IS_AUTO_PAY = "is_auto_pay"
        private const val GEAR_ANI = "gear_ani"
        private const val TITLE = "title"
    }

    fun setBookId(bookId: String): PopupShowTE = apply { set(BOOK_ID, bookId) }
    fun setAutoPay(autoPay: Boolean): PopupShowTE = apply { set(IS_AUTO_PAY, autoPay) }
    fun setPayContent(payContent: String): PopupShowTE = apply { set(PAY_CONTENT, payContent) }
    fun setTitle(title: String): PopupShowTE = apply { set(TITLE, title) }
    fun setPayCouponContent(payCouponContent: String): PopupShowTE = apply { set(PAY_COUPON_CONTENT, payCouponContent) }
    fun setBookName(bookName: String): PopupShowTE = apply { set(BOOK_NAME, bookName) }
    fun setPayWayContent(payWayContent: String): PopupShowTE = apply { set(PAY_WAY_CONTENT, payWayContent) }
    fun setGearAni(gearAni: Boolean): PopupShowTE = apply { set(GEAR_ANI, gearAni) }
}
