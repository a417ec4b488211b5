/*
 * Keeps an in-memory list of source nodes recorded during navigation, stamping each with the time
 * it was recorded. Only the newest node is ever read. takeNode hands it out once, when its content
 * type matches the requested action, and then clears the whole list.
 */
package branovia

import android.text.TextUtils
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.AppInfo
import com.dz.foundation.base.utils.Logger

object BranoViaStack {
    private val nodes: MutableList<SourceNode> = ArrayList()
    /**
     * Gives an empty string when no node has been recorded.
     */
    fun getCurrentJson(): String {
        return getLastNode()?.toJson() ?: ""
    }

    fun record(sourceNode: SourceNode) {
        Logger.debug(
            "source",
            "BranoVia " + ActivityStack.currentActivity()?.javaClass?.simpleName + " 记录来源 action " + sourceNode.contentType + "   source=" + sourceNode.toJson()
        )
        sourceNode.triggerTime = AppInfo.currentTime()
        nodes.add(sourceNode)
    }

    fun clear() {
        nodes.clear()
    }

    fun getLastNode(): SourceNode? {
        return if (nodes.isNotEmpty()) nodes[nodes.size - 1] else null
    }

    /**
     * Example: if the newest node's content type equals the action, that node is returned and
     * every node is dropped. On a mismatch or an empty list, it returns null and leaves the list
     * unchanged.
     */
    fun takeNode(action: String): SourceNode? {
        val sourceNode: SourceNode? = getLastNode()
        if (sourceNode != null) {
            Logger.debug(
                "source",
                "BranoVia 路由框架获取 action  " + action + "   source=" + sourceNode.toJson()
            )
            if (TextUtils.equals(sourceNode.contentType, action)) {
                clear()
                return sourceNode
            }
        }
        return null
    }

}
