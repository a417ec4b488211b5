/*
 * Loads a ranked book list for one rank type and column, and keeps results per rank-and-column key
 * so that returning to a key reuses them instead of fetching again. Callers set rankType,
 * columnId, tabId and sourceNode, assign the two callbacks, then call requestRankData. Each call
 * either replays a cached list or sends a network request. That request's start, success and error
 * handlers report through statusCallback and deliver items through rankListCallback. Starting a
 * fetch stops the previously tracked request.
 */
package com.dz.business.store.vm

import app.store.request.TagRankRequest
import com.dz.business.base.ui.component.status.StatusConfig
import com.dz.business.base.vm.ComponentVM
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.network.StoreNetWork
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.withOnError
import com.dz.foundation.network.withOnStart
import com.dz.foundation.network.withOnSuccess

class ColumnRankCompVM : ComponentVM() {
    private var request: TagRankRequest? = null
    /**
     * Insertion-ordered map from "rankType:columnId" keys to item lists; a null or empty entry
     * counts as missing and leads to a fetch.
     */
    private val cache: LinkedHashMap<String, List<ColumnItem>?> = linkedMapOf()
    var rankListCallback: ((List<ColumnItem>?) -> Unit)? = null
    var statusCallback: ((StatusConfig) -> Unit)? = null
    var rankType: String? = ""
    var columnId: String? = ""
    var rankTitle: String? = ""
    var sortType: String? = ""
    var tabId: String? = ""
    var sourceNode: SourceNode = SourceNode()

    /**
     * Lets outside code seed or overwrite an entry under any key, including a null list that later
     * forces a refetch.
     */
    fun putCache(key: String, list: List<ColumnItem>?) {
        cache[key] = list
    }

    fun clearCache() {
        cache.clear()
    }

    // Cache key of the current rank and column.
    fun buildCacheKey(): String = "$rankType:$columnId"

    fun requestRankData() {
        // With rankType "hot" and columnId "12" the key is "hot:12"; a null field appears as
        // "null" inside the key.
        val key = buildCacheKey()
        val cached = cache[key]
        if (cached.isNullOrEmpty()) {
            Logger.log("新rank数据", "$key 无缓存，需要请求网路数据")
            // Stops the earlier request before replacing the reference, so at most one request is
            // tracked.
            request?.stop()
            val req = StoreNetWork.get().fetchTopicList()
            request = req
            req.setChannelId(tabId).setRankId(rankType).setTagId(columnId)
                .withOnStart {
                    statusCallback?.invoke(StatusConfig().setErrorCode(0).setDelayMillis(0L).setStatus(3))
                }
                .withOnSuccess {
                    // A response without data returns without a further status update, leaving the
                    // one sent at start in place.
                    val data = it.data ?: return@withOnSuccess
                    val rankList = data.rankList
                    // An empty list is reported but never cached, so the next call for this key
                    // requests again.
                    if (rankList.isNullOrEmpty()) {
                        statusCallback?.invoke(
                            StatusConfig().setStatus(1)
                                .setLayoutMode(1).setImageRes(40)
                                .setIconOverride(StatusConfig.smallEmptyIcon).setMessage("暂无内容")
                        )
                        return@withOnSuccess
                    }

                    val columnItemList = mutableListOf<ColumnItem>()
                    for ((index, rank) in rankList.withIndex()) {
                        val columnItem = ColumnItem(
                            null, null, rank.desc, null, null, null, null, null,
                            rank.bookId, rank.coverWap, null, rank.bookName, null, null,
                            rank.bookMark, null, null, null, rank.bigDataDotInfoVo, rank.shortTag
                        )
                        // Each item gets its own SourceNode copied from the shared one plus its
                        // position, book id and name and tracking ids; the first book gets
                        // contentPos "0".
                        val sourceNode = SourceNode()
                        sourceNode.origin = this.sourceNode.origin
                        sourceNode.channelId = this.sourceNode.channelId
                        sourceNode.channelPos = this.sourceNode.channelPos
                        sourceNode.channelName = this.sourceNode.channelName
                        sourceNode.columnPos = this.sourceNode.columnPos
                        sourceNode.columnId = this.sourceNode.columnId
                        sourceNode.columnName = this.sourceNode.columnName
                        sourceNode.contentPos = index.toString()
                        sourceNode.contentId = rank.bookId ?: ""
                        sourceNode.contentName = rank.bookName ?: ""
                        sourceNode.logId = rank.bigDataDotInfoVo?.logId ?: ""
                        sourceNode.expId = rank.bigDataDotInfoVo?.expId ?: ""
                        sourceNode.strategyId = rank.bigDataDotInfoVo?.strategyId ?: ""
                        sourceNode.strategyName = rank.bigDataDotInfoVo?.strategyName ?: ""
                        sourceNode.contentType = "book_detail"
                        sourceNode.itemDataId = this.sourceNode.itemDataId

                        columnItem.sourceNode = sourceNode
                        columnItemList.add(columnItem)
                    }
                    Logger.log("新rank数据", "存入缓存 $key ")
                    // The callback reads back the list just stored under the key.
                    cache[key] = columnItemList
                    rankListCallback?.invoke(cache[key])
                    statusCallback?.invoke(StatusConfig().setStatus(4))
                }
                .withOnError {
                    // Errors leave the cache untouched, so a later call for the same key fetches
                    // again.
                    statusCallback?.invoke(
                        StatusConfig().setStatus(2).setImageRes(10)
                            .setLayoutMode(1).setException(it)
                    )
                }
                .send()
        } else {
            Logger.log("新rank数据", "$key 有缓存，显示缓存")
            // A cache hit skips the start status and reports the final status directly.
            rankListCallback?.invoke(cache[key])
            statusCallback?.invoke(StatusConfig().setStatus(4))
        }
    }
}
