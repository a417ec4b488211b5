/*
 * Page model for the definition dialog, parameterised by its DefinitionDialogIntent.
 */
package com.dz.business.video.feed.detail.vm

import com.dz.business.base.video_feed.intent.DefinitionDialogIntent
import com.dz.business.base.vm.PageVM

class DefinitionDialogVM : PageVM<DefinitionDialogIntent>()
