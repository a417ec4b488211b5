package com.dz.business.base.data.bean

import com.dz.business.track.trace.SourceNode

/**
 * A book recommended by an operation, with the recommender's data; the source node is set by the
 * app for tracking.
 */
class RecommendBookInfo(
    val id: String? = null,
    val title: String? = null,
    val bigDataDotInfoVo: StrategyInfo? = null,
) : BaseBean() {
    @Transient
    var sourceNode: SourceNode? = null
}
