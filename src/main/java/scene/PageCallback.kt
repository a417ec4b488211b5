package scene

import com.dz.business.base.vm.event.PageSceneCallback

/**
 * Page 场景回调接口。
 */
interface PageCallback : PageSceneCallback
