/*
 * Wraps the inherited applySourceNode so that a source node can be set within a call chain.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.trace.SourceNode

// 内容项曝光事件-基类
open class ItemShowTE : SourceTE() {

    fun setSourceNode(sourceNode: SourceNode?): ItemShowTE {
        applySourceNode(sourceNode)
        return this
    }
}
