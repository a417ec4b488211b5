package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.StoryCatalogIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.data.Response1309
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.shortstory.data.StoryBookItemBean
import com.dz.business.reader.shortstory.presenter.StoryPresenterHolder
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.network.withOnError
import com.dz.foundation.network.withOnStart
import com.dz.foundation.network.withOnSuccess
import observable.ObservableValue

/**
 * 短剧目录 ViewModel
 *
 * 负责管理短剧目录的数据加载和状态。
 * 数据来源优先级：
 * 1. 优先从 Presenter 的缓存中获取
 * 2. 如果缓存无数据，则通过网络请求获取
 */
class StoryCatalogVM : PageVM<StoryCatalogIntent>() {
    /**
     * 目录响应数据
     * 包含短剧目录列表信息
     */
    val catalogResponse = ObservableValue<Response1309>()

    /**
     * 构建目录项的埋点数据节点
     *
     * @param storyBookItemBean 短剧项数据
     * @return 内容节点，包含短剧目录项的上下文信息
     */
    fun buildSourceNode(storyBookItemBean: StoryBookItemBean): SourceNode {
        return SourceNode().apply {
            origin = "short_catalog" // 原始渠道
            // 渠道ID
            if (catalogResponse.value?.id.isNullOrEmpty()) {
                channelId = "tj"
                channelName = "大数据推荐"
            } else {
                channelId = "yyhj"
                channelName = "运营合集"
            }
            // A null id or name becomes the text "null" here, not an empty string.
            columnId = catalogResponse?.value?.id.toString() // 栏位ID 短剧合集ID
            columnName = catalogResponse?.value?.name.toString() // 栏位名称 短剧合集名称
            contentId = storyBookItemBean.bookId ?: "" // 内容ID 短剧ID
            contentName = storyBookItemBean.bookName ?: ""  // 内容名称 小说名称
            contentPos =  storyBookItemBean.index.toString() // 内容位置 章节的第几集
            contentType = "reader" // 内容类型 小说
            // 大数据埋点信息
            val presenter = StoryPresenterHolder.presenter
            // Big-data fields are set only when the session config carries them; otherwise
            // SourceNode keeps its own values.
            presenter?.getSessionConfig()?.bigDataDotInfoVo?.let {
                logId = it.logId ?: ""
                expId = it.expId ?: ""
                strategyId = it.strategyId ?: ""
                strategyName = it.strategyName ?: ""
            }
        }
    }

    /**
     * 加载目录数据
     *
     * 流程：
     * 1. 尝试从 Presenter 缓存获取数据
     * 2. 如果缓存无数据，发起网络请求
     * 3. 网络请求成功且有目录数据：
     *    - 设置 catalogResponse 并缓存到 Presenter
     *    - 更新 statusHolder 状态
     *    否则设置 statusHolder 为空状态并提示
     * 4. 网络请求失败时，设置 statusHolder 为异常状态
     */
    fun loadCatalog() {
        // A cached catalog skips the request, so statusHolder is not posted on this path.
        val catalogData = StoryPresenterHolder.presenter?.getCatalogData()
        if (catalogData != null) {
            catalogResponse.value = catalogData
            return
        }

        ReaderNetwork.instance
            .api
            .fetchCatalog(
                StoryPresenterHolder.presenter?.getSessionConfig()?.contents,
                StoryPresenterHolder.presenter?.getSessionConfig()?.id
            )
            .withOnStart {
                statusHolder.setDefault().post()
            }
            .withOnSuccess {
                // Success needs code 0 and a non-empty contents list; anything else shows the
                // empty state.
                if (it.data?.code == 0 && !it.data?.contents.isNullOrEmpty()) {
                    it.data?.let { data ->
                        catalogResponse.value = data
                        // Caching in the presenter lets the next loadCatalog skip the network.
                        StoryPresenterHolder.presenter?.saveCatalog(data)
                        statusHolder.setLoading().post()
                    }
                } else {
                    statusHolder.setEmpty().setMessage("暂无数据,请稍后再试~").post()
                }
            }
            .withOnError {
                // A request failure posts the exception state with the error attached.
                statusHolder.setException(it).post()
            }
            .send()
    }
}
