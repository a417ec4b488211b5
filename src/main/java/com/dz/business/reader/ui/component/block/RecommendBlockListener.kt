/*
 * Adds recommendation callbacks to BlockListener: book clicks, book exposures and rank clicks,
 * each of which may receive null.
 */
package com.dz.business.reader.ui.component.block

import com.dz.business.reader.data.RankVo
import com.dz.business.reader.data.RecommendBookInfo
import listener.BlockListener

interface RecommendBlockListener : BlockListener {
    fun onRecommendBookClick(recommendBookInfo: RecommendBookInfo?)

    fun onRecommendBookExpose(recommendBookInfo: RecommendBookInfo?)

    fun onRankClick(rankInfo: RankVo?)
}
