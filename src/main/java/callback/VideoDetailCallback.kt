package callback

import com.dz.business.base.vm.event.PageSceneCallback

/** What the drama detail sheet hears from its view model: the 1304 load's start, result and failure. */
interface VideoDetailCallback : PageSceneCallback
