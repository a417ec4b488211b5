/*
 * Builds a tracking SourceNode for the player page from a fixed origin, the given channel, a
 * content type parsed from the action link, and the book id and name as the column.
 */
package app.player

import com.dz.business.track.trace.SourceNode
import com.dz.business.video.data.PageItem
import com.dz.platform.common.router.SchemeRouter

/**
 * 根据播放页数据创建 SourceNode 的工厂类
 */
object SourceNodeFactory {
    /**
     * 创建 SourceNode
     *
     * @param pageItem 播放页数据
     * @param action 跳转链接，从中解析 contentType
     * @return SourceNode
     */
    fun createNode(
        pageItem: PageItem,
        channelId: String,
        channelName: String,
        action: String
    ): SourceNode {
        val sourceNode = SourceNode()
        sourceNode.setOrigin("bfq")
        sourceNode.setChannelId(channelId)
        sourceNode.setChannelName(channelName)
        sourceNode.setContentType(SchemeRouter.getActionFromDeepLink(action))
        // Missing page data gives empty strings rather than null for both column fields.
        sourceNode.setColumnId(pageItem.data?.bookId ?: "")
        sourceNode.setColumnName(pageItem.data?.bookName ?: "")
        return sourceNode
    }
}
