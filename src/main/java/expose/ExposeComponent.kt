package expose

/** A component whose showing on screen is reported (the recharge panels report theirs through RechargeComponent.reportExpose). */
interface ExposeComponent
