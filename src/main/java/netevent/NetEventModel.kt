package netevent

/** One network request's timings and outcome, as the APM report rules test them. */
interface NetEventModel {
    fun url(): String
    fun dns(): Long
    fun tcp(): Long
    fun tls(): Long
    fun req(): Long
    fun rsp(): Long
    fun reqS(): Long
    fun rspS(): Long
    fun code(): Long
    fun desc(): String?
    fun result(): String?
    fun ts(): Long
    fun isSuccess(): Boolean
    fun setRuleName(ruleName: String?)
}
