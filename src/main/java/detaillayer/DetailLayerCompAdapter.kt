package detaillayer

import android.content.Context
import android.view.ViewGroup
import com.dz.business.video.ui.component.comp.BaseVideoLayerComp
import com.dz.business.video.ui.component.layer.LayerCompAdapter

/**
 * The play page's layers: each added item's comp class is created with the player's context.
 */
class DetailLayerCompAdapter : LayerCompAdapter() {

    override fun createComp(parent: ViewGroup, layerItem: LayerItem): BaseVideoLayerComp<*>? =
        layerItem.layerClass.getConstructor(Context::class.java).newInstance(parent.context) as? BaseVideoLayerComp<*>
}
