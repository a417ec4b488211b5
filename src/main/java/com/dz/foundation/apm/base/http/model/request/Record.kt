/*
 * Wraps one record as a type tag plus its RecordData payload for serialization; TYPE_NET is the
 * tag for network records.
 */
package com.dz.foundation.apm.base.http.model.request

import androidx.annotation.Keep
import json.SerializedKey
import java.io.Serializable

@Keep
data class Record<T : RecordData>(
    @SerializedKey("type")
    var type: String,
    @SerializedKey("data")
    var data: T
) : Serializable {

    companion object {
        const val TYPE_NET = "net"
    }


}
