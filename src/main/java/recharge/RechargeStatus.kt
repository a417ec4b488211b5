package recharge

/**
 * Recharge status event payload.
 *
 * @param status   Status code.
 * @param enabled  Optional flag, null when not set.
 */
class RechargeStatus(
    val status: Int,
    val enabled: Boolean? = null,
)
