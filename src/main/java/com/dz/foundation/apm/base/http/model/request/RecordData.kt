/*
 * Base payload for a Record, holding the outcome, a description and a record time; it is open so
 * subclasses can add fields.
 */
package com.dz.foundation.apm.base.http.model.request

import json.SerializedKey
import java.io.Serializable

open class RecordData : Serializable {

    @SerializedKey("result")
    var result: String? = null

    @SerializedKey("desc")
    var desc: String? = null

    @SerializedKey("rec_time")
    var recTime: Long? = null

}
