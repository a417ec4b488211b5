package com.dz.business.track.tracker

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object SensorTracker {
    /** The view's clicks are no longer reported by the Sensors SDK's click tracking. */
    fun ignoreView(view: View) = SensorsDataAPI.sharedInstance().ignoreView(view)

    /** Properties that the SDK adds to the view's click events; later changes to them count. */
    fun setViewProperties(view: View, properties: JSONObject) =
        view.setTag(com.sensorsdata.analytics.android.sdk.R.id.sensors_analytics_tag_view_properties, properties)
}
