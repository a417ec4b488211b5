/*
 * Builds page-view events (tag 101) that carry the current page type and the type sent just before
 * it. The previous type is kept in a companion field shared with subclasses.
 */
package com.dz.business.track.events.hive

import org.json.JSONObject

open class HivePVTE : HiveTE(), HiveSource<HivePVTE> {
    companion object {
        private var previousPType  = ""
    }
    private var pType  = ""
    override fun getTagId(): Int {
        return 101
    }

    override fun toJson(): JSONObject {
        // Each serialization moves the chain forward. For example, sending ptype "a" and then "b"
        // gives prev "" and then "a".
        val pre = previousPType
        previousPType =pType
        val map = buildParams()
        map["prev"] = pre
        map["ptype"] = pType
        return JSONObject(map)
    }

    fun setPType(pType: String): HivePVTE {
        this.pType = pType
        return this
    }
}
