/*
 * A mutable payload for chapterReport; all four fields start null and are filled in by the sender.
 */
package bookdata

import com.dz.business.video.data.PageItem

/** 离开一集时上报的选集位置：剧、页、集序号与总集数。 */
class ChapterRecord {
    var bookId: String? = null
    var pageItem: PageItem? = null
    var index: Int? = null
    var totalChapterNum: Int? = null
}
