package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.AudioMoreIntent
import com.dz.business.base.vm.PageVM

/** The listening page's more menu: the book it was opened for. */
class AudioMoreDialogVM : PageVM<AudioMoreIntent>()
