/*
 * Builds the hiveClick event with tag id 102 and adds module, zone and adid to the common
 * parameters when it is serialized.
 */
package com.dz.business.track.events.hive

import org.json.JSONObject

class HiveClickTE : HiveTE() {

    companion object

    private var module = ""
    private var zone = ""
    private var adid = ""
    override fun getTagId(): Int {
        return 102
    }



    /**
     * The three fields default to empty strings, so any left unset still appear in the JSON as
     * empty values.
     */
    override fun toJson(): JSONObject {
        val map = buildParams()
        map["module"] = module
        map["zone"] = zone
        map["adid"] = adid
        return JSONObject(map)


    }


    fun setAdid(adid: String): HiveClickTE {
        this.adid = adid
        return this
    }

    fun setModule(module: String): HiveClickTE {
        this.module = module
        return this
    }

    fun setZone(zone: String): HiveClickTE {
        this.zone = zone
        return this
    }

}
