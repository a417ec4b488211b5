package com.dz.business.base.video.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The 1080p try-out offer: its texts, and localStatus set by the player (1 trying 1080p, 2 back
 * to 540p).
 */
class TryOut1080pInfo : BaseBean() {
    var tryReminderText: String? = null
    var reminderText: String? = null
    var localStatus: Int? = null
    var startToast: String? = null
    var endToast: String? = null
    /** Episodes [startChapterIndex, endChapterIndex) play in 1080p on trial. */
    var startChapterIndex: Int? = null
    var endChapterIndex: Int? = null
    /** Set when the user picks a definition during the trial: no end toast then. */
    var localUserHasSwitchedDefinition: Boolean = false
    /** Tags the episode loads (2303) made while the trial runs. */
    var key: String? = null
}
