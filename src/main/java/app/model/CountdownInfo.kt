/*
 * Mutable holder for countdown data, disabled with zero time and empty text by default.
 */
package app.model

class CountdownInfo {
    var enabled: Boolean = false

    var label: String? = null

    var timeMillis: Long = 0

    var text: String = ""

}
