package params

/**
 * Holds the parameters of a request; ApiRequest serialises them as the JSON body.
 */
interface ParamsSource {
    val params: MutableMap<String, Any>
}

/** Sets one parameter; a null value leaves the key out. */
fun <T : ParamsSource> T.put(key: String, value: Any?): T {
    if (value == null) params.remove(key) else params[key] = value
    return this
}

fun <T : ParamsSource> T.addParam(key: String, value: Any?): T = put(key, value)

fun <T : ParamsSource> T.putInt(key: String, value: Int): T = put(key, value)

fun <T : ParamsSource> T.putDouble(key: String, value: Double): T = put(key, value)

fun <T : ParamsSource> T.putBoolean(key: String, value: Boolean): T = put(key, value)

fun <T : ParamsSource> T.putString(key: String, value: String?): T = put(key, value)

fun <T : ParamsSource> T.putList(key: String, value: List<*>?): T = put(key, value)

fun <T : ParamsSource> T.putMap(key: String, value: Map<*, *>?): T = put(key, value)

/** The same setter for callers that pass the request as an argument. */
object RequestParams {
    fun put(source: ParamsSource, key: String, value: Any?) {
        source.put(key, value)
    }
}
