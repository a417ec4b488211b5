/*
 * Collects LayerItems in insertion order, each naming a view class, and leaves building the
 * component for an item to subclasses, where null means none.
 */
package com.dz.business.video.ui.component.layer

import android.view.View
import android.view.ViewGroup
import com.dz.business.video.ui.component.comp.BaseVideoLayerComp

abstract class LayerCompAdapter {

    private val layerItemList = ArrayList<LayerItem>()

    /**
     * Returns the backing list itself, so later additions show through it.
     */
    val layerItems: List<LayerItem>
        get() = layerItemList


    fun addLayerItem(layerItem: LayerItem) {
        layerItemList.add(layerItem)
    }

    abstract fun createComp(
        parent: ViewGroup,
        layerItem: LayerItem
    ): BaseVideoLayerComp<*>?

    class LayerItem(val layerClass: Class<out View>)

}
