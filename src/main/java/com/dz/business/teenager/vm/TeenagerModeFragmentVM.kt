package com.dz.business.teenager.vm

import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

/** 青少年模式页 */
class TeenagerModeFragmentVM : PageVM<RouteIntent>()
