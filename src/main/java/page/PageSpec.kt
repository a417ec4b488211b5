package page

import android.view.ViewGroup
import com.dz.business.video.data.PageItem
import com.dz.platform.common.base.ui.component.UIComponent

/**
 * A page that a module offers to others as a service: the activity that shows it, and the
 * component that stands for it inside another page.
 */
interface PageSpec {
    fun createComponent(parentView: ViewGroup): UIComponent<*, PageItem>

    val activityName: String
}
