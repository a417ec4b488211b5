package u

/** 搜索结果上的榜单提示：榜单标签、榜单名、名次；tagSort 为标签的排序。 */
data class RankHintData(
    val tagName: String,
    val rankName: String,
    val index: String,
    val tagSort: Int,
)
