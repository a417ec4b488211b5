package com.dz.business.base.data.bean

/**
 * The recommender's tracking data of a recommended item: log, experiment and strategy.
 */
class StrategyInfo(
    val logId: String? = null,
    val expId: String? = null,
    val strategyId: String? = null,
    val strategyName: String? = null,
) : BaseBean()
