/*
 * Records show, click and close actions on a position and forwards them as the matching event
 * obtained from DzTrackEvents. Setters fill params through putProperty and return the same
 * instance. setAction turns a numeric code into the action label, and send reads that label back
 * to choose the target event, so setAction must run before send for anything to go out.
 * setTacticInfo and applyScheme each derive several properties at once, from a tactic bean and
 * from a route scheme.
 */
package com.dz.business.track.events.sensor

import tracking.putProperty as set
import tracking.TrackEvent
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.track.events.DzTrackEvents
import com.dz.platform.common.router.SchemeRouter

class PositionActionTE : TrackEvent() {
    companion object {
        private const val ACTION = "action"
        private const val OTYPE_ID = "otype_id"
        private const val OTYPE_TYPE = "otype_type"
        private const val OTYPE_NAME = "otype_name"
        private const val PTYPE = "ptype"
        private const val COU_ID = "cou_id"
        private const val COU_NAME = "cou_name"
        private const val CONTENT_ID = "content_id"
        private const val CONTENT_NAME = "content_name"
        private const val TITLE = "title"
        private const val CONTENT_TYPE = "content_type"
        private const val BOOK_NAME = "book_name"
        private const val BOOK_ID = "book_id"
        private const val ACTIVITY_ID = "activity_id"
        private const val ELE_CONTENT = "ele_content"
        private const val ELE_PARAM_TYPE = "ele_param_type"
        private const val ELE_PARAM_VALUE = "ele_param_value"
        private const val TACTICS_GROUP_ID = "tactics_group_id"
        private const val TACTICS_GROUP_NAME = "tactics_group_name"
        private const val TACTICS_ID = "tactics_id"
        private const val TACTICS_NAME = "tactics_name"
    }

    /**
     * Maps the numeric code to a label: 1 gives show, 2 gives click, 3 gives close. Any other
     * value, such as 0 or 4, stores an empty string that send later matches to no event.
     */
    fun setAction(action: Int): PositionActionTE = apply {
        val actionValue = when (action) {
            1 -> "show" // 1 曝光
            2 -> "click" // 2 点击
            3 -> "close" // 3 关闭
            else -> ""
        }
        set(ACTION, actionValue)
    }

    fun setBookName(bookName: String?): PositionActionTE = apply { set(BOOK_NAME, bookName) }
    fun setContentId(contentId: String?): PositionActionTE = apply { set(CONTENT_ID, contentId) }
    fun setEleParamType(eleParamType: String?): PositionActionTE = apply { set(ELE_PARAM_TYPE, eleParamType) }
    fun setCouId(couId: String?): PositionActionTE = apply { set(COU_ID, couId) }
    fun setContentName(contentName: String?): PositionActionTE = apply { set(CONTENT_NAME, contentName) }
    fun setActivityId(activityId: String?): PositionActionTE = apply { set(ACTIVITY_ID, activityId) }
    fun setOtypeType(otypeType: String?): PositionActionTE = apply { set(OTYPE_TYPE, otypeType) }
    fun setContentType(contentType: String?): PositionActionTE = apply { set(CONTENT_TYPE, contentType) }
    fun setCouName(couName: String?): PositionActionTE = apply { set(COU_NAME, couName) }

    // 根据 action 转发为曝光、点击或关闭事件
    override fun send() {
        val sendData = params
        // Each branch asks DzTrackEvents for the positionShow, positionClick or positionClose
        // event, copies every property gathered here into its params with putAll, and sends that
        // event. This override does not call super.send, so only the forwarded event carries the
        // data, and an empty or unset action sends nothing.
        if (params[ACTION] == "show") {
            val dz = DzTrackEvents.get().positionShowEvent()
            dz.params.putAll(sendData)
            dz.send()
        } else if (params[ACTION] == "click") {
            val dz = DzTrackEvents.get().positionClickEvent()
            dz.params.putAll(sendData)
            dz.send()
        } else if (params[ACTION] == "close") {
            val dz = DzTrackEvents.get().positionCloseEvent()
            dz.params.putAll(sendData)
            dz.send()
        }
    }

    /**
     * Copies tactic fields from the bean, replacing each null field with an empty string so all
     * five keys are present. A null bean adds nothing. The bean's optName is stored under
     * otype_name.
     */
    fun setTacticInfo(bean: UserTacticInfoBean?): PositionActionTE = apply {
        if (bean == null) {
            return@apply
        }
        set(TACTICS_GROUP_ID, bean.groupId ?: "")
        set(TACTICS_GROUP_NAME, bean.groupName ?: "")
        set(OTYPE_NAME, bean.optName ?: "")
        set(TACTICS_ID, bean.tacticId ?: "")
        set(TACTICS_NAME, bean.tacticName ?: "")
    }

    fun setBookId(bookId: String?): PositionActionTE = apply { set(BOOK_ID, bookId) }

    /**
     * A null or empty scheme returns early. Otherwise SchemeRouter parses it, the bookId extra
     * becomes content_id and the route action becomes content_type. If parsing yields null, both
     * setters receive null.
     */
    fun applyScheme(scheme: String?): PositionActionTE = apply {
        if (scheme == null || scheme.isEmpty()) {
            return@apply
        }
        val routeInfo = SchemeRouter.parseUri(scheme)
        val bookId = routeInfo?.extras?.getString("bookId")
        setContentId(bookId)
        setContentType(routeInfo?.action)
    }

    fun setOtypeId(otypeId: String?): PositionActionTE = apply { set(OTYPE_ID, otypeId) }
    fun setPtype(ptype: String?): PositionActionTE = apply { set(PTYPE, ptype) }
    fun setTitle(title: String?): PositionActionTE = apply { set(TITLE, title) }
    fun setEleContent(eleContent: String?): PositionActionTE = apply { set(ELE_CONTENT, eleContent) }
    fun setEleParamValue(eleParamValue: String?): PositionActionTE = apply { set(ELE_PARAM_VALUE, eleParamValue) }
}
