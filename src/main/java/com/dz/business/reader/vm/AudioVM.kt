package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.vm.PageVM

/**
 * The listening page's route: which book it opens and where it was opened from. The book itself
 * is held by the audio opener's reader view model.
 */
class AudioVM : PageVM<ReaderIntent>() {

    val bookId: String?
        get() = intent?.bookId

    val routeSource: String?
        get() = intent?.routeSource

    /** A short story is marked by the route's short tag being exactly "1". */
    val isShortStory: Boolean
        get() = intent?.shortTag == "1"
}
