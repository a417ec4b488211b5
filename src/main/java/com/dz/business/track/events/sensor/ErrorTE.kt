/*
 * Error event whose setters write type, code, message, description and position. Type and code
 * take non-null strings, while the other three accept null.
 */
package com.dz.business.track.events.sensor

import tracking.TrackEvent
import tracking.putProperty as put

class ErrorTE : TrackEvent() {

    companion object

    fun setEType(eType: String) = put("e_type", eType)

    fun setErrorMsg(errorMsg: String?) = put("error_msg", errorMsg)

    fun setPositionName(positionName: String?) = put("position_name", positionName)

    fun setErrorCode(errorCode: String) = put("error_code", errorCode)

    fun setErrorDesc(errorDesc: String?) = put("error_desc", errorDesc)
}
