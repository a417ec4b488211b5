/*
 * An event carries a name set inside the module and a mutable property map; both track and send
 * hand the event itself to Tracker, and extraMap returns a copy of the map.
 */
package tracking

import com.dz.business.track.tracker.Tracker
import org.json.JSONObject

/**
 * An event with its reported name and properties; sent through Tracker.
 */
open class TrackEvent {
    internal var name = ""

    val params = HashMap<String, Any?>()

    fun eventName(): String = name

    fun extraMap(): HashMap<String, Any?> = HashMap(params)

    open fun toJson(): JSONObject = JSONObject(params as Map<*, *>)

    open fun track() {
        send()
    }

    open fun send() {
        Tracker.track(this)
    }
}

/**
 * Returns the receiver with its own type, so calls chain, as in event.putProperty("a", 1).track().
 */
fun <T : TrackEvent> T.putProperty(key: String, value: Any?): T {
    params[key] = value
    return this
}
