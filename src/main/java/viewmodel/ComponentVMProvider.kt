package viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.dz.business.base.vm.ComponentVM
import com.dz.platform.common.base.ui.component.UIComponent
import util.ActivityUtils

/**
 * Gives a component its view model, kept by the component's activity under the component's uiId,
 * so the same component gets the same instance back. Null when the component has no activity.
 */
object ComponentVMProvider {
    fun <T : ComponentVM> get(component: UIComponent<*, *>, clazz: Class<T>): T? {
        val activity = ActivityUtils.getActivity((component as View).context) as? FragmentActivity ?: return null
        return ViewModelProvider(activity).get(component.uiId, clazz).apply {
            key = component.uiId
            pageName = component.uiId
            activityKey = component.activityPageId
        }
    }
}
