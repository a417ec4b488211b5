/*
 * Holds one page-entry source node in memory; setSourceNode replaces it and null clears it.
 */
package source

import com.dz.business.track.trace.SourceNode

/**
 * 当前进入页面的来源（如开屏运营位），供之后的页面事件带上
 */
object SourceNodeHelper {
    var sourceNode: SourceNode? = null
        private set

    fun setSourceNode(node: SourceNode?) {
        sourceNode = node
    }
}
