/*
 * Mutable set of optional query fields, each null until a caller assigns it.
 */
package app.model

class QueryParams {

    var name: String? = null

    var active: Boolean? = null

    var deadline: Long? = null

    var visible: Boolean? = null

    var title: String? = null

    var size: Int? = null
}
