/*
 * Turns store columns into recycler cells and attaches tracking data to them. trackColumn or
 * trackMergedColumn gives a column its own SourceNode and gives each item a node with its content
 * position; an item's children share that item's node. prepareBannerItem does the same for a
 * single banner entry. buildColumnCells picks cells by column type and template and appends them
 * to a list the caller supplies; a column without items adds nothing. Tracking runs before cells
 * are built, because components such as the rank row read sourceNode.
 */
package com.dz.business.store.vm

import com.dz.business.base.ui.component.SpaceComp
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreColumn
import bean.BookGroupBean
import bean.StoreColumnData
import com.dz.business.store.ui.component.BannerComp
import com.dz.business.store.ui.component.BookGroupGoodComp
import com.dz.business.store.ui.component.BookStyleGridRankComp
import com.dz.business.store.ui.component.BookStyleSingle1Comp
import com.dz.business.store.ui.component.ColumnGuessLikeGroupComp
import com.dz.business.store.ui.component.video.Video3nComp
import com.dz.business.store.ui.component.video.VideoBigCardComp
import com.dz.business.store.ui.component.video.VideoColumnTitleComp
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.RecyclerCell
import model.BannerData

/**
 * 书城频道页的栏目构建：把一个栏目按 type/template 变成列表的 cell，并给栏目里每一项记下来源（打点）。
 */
object StatusBuilder {

    /** 栏目之间的分隔 */
    fun dividerCell(): RecyclerCell<*> = SpaceComp.createSpace(DimenUtils.dp(12))

    /** 分组栏目里每一组前的间隔 */
    fun headerCell(): RecyclerCell<*> = SpaceComp.createSpace(DimenUtils.dp(8))

    /** 分组栏目的收尾 */
    fun footerCell(): RecyclerCell<*> = SpaceComp.createSpace(DimenUtils.dp(16))

    /** 栏目里各项的来源：频道、栏目及其位置、内容及其位置 */
    fun trackColumn(
        origin: String,
        channelId: String,
        channelSource: String,
        columnIndex: Int,
        channelName: String,
        column: StoreColumn
    ) = trackMergedColumn(origin, channelId, channelSource, columnIndex, channelName, column, 0)

    /** 接着上一页同一栏目的项：内容位置从已显示的 [mergedCount] 项之后数起 */
    fun trackMergedColumn(
        origin: String,
        channelId: String,
        channelSource: String,
        columnIndex: Int,
        channelName: String,
        column: StoreColumn,
        mergedCount: Int
    ) {
        // The column and each item get separate instances from node(), so setting content fields
        // on an item's node leaves the column's node unchanged.
        column.sourceNode = node(origin, channelId, channelSource, columnIndex, channelName, column)
        column.items?.forEachIndexed { index, item ->
            item.sourceNode = node(origin, channelId, channelSource, columnIndex, channelName, column).apply {
                contentId = item.bookId ?: item.id ?: ""
                contentName = item.title ?: ""
                // Positions continue across pages. If 5 items of this column are already shown,
                // the first item here gets contentPos "5", the second "6".
                contentPos = (mergedCount + index).toString()
                // The content type follows the column: video columns (TYPE_VIDEO) mark items as
                // CONTENT_VIDEO, all others as CONTENT_BOOK.
                contentType = if (column.type == TYPE_VIDEO) CONTENT_VIDEO else CONTENT_BOOK
                itemDataId = item.itemDataId ?: ""
                logId = item.bigDataDotInfoVo?.logId ?: ""
                expId = item.bigDataDotInfoVo?.expId ?: ""
                strategyId = item.bigDataDotInfoVo?.strategyId ?: ""
                strategyName = item.bigDataDotInfoVo?.strategyName ?: ""
            }
            // 组里的书沿用组的来源
            item.items?.forEach { child ->
                child.sourceNode = item.sourceNode
            }
        }
    }

    /** 频道 banner 的一项：来源为频道与 banner 所在位置，内容位置为第几张 */
    fun prepareBannerItem(
        origin: String,
        channelId: String,
        channelSource: String,
        columnIndex: Int,
        channelName: String,
        index: Int,
        banner: BannerData?,
        item: ColumnItem
    ) {
        // The banner node describes a stand-alone column whose id and type are both TYPE_BANNER,
        // so its columnId reads "banner". contentPos is the slide index exactly as passed in.
        item.sourceNode = node(origin, channelId, channelSource, columnIndex, channelName, StoreColumn(id = TYPE_BANNER, type = TYPE_BANNER, items = banner?.items)).apply {
            contentId = item.bookId ?: item.id ?: ""
            contentName = item.title ?: ""
            contentPos = index.toString()
        }
    }

    /**
     * Creates a new node holding the channel and column fields. columnPos is the column index as
     * text, and a missing column id or title becomes an empty string.
     */
    private fun node(
        origin: String, channelId: String, channelSource: String, columnIndex: Int, channelName: String, column: StoreColumn
    ) = SourceNode().apply {
        this.origin = origin
        this.originName = channelSource
        this.channelId = channelId
        this.channelName = channelName
        this.columnId = column.id ?: ""
        this.columnName = column.title ?: ""
        this.columnPos = columnIndex.toString()
    }

    /**
     * 一个栏目的 cell：banner 栏目为轮播图，书组（template 9）为换一换的四本，榜单为标题加可切换标签的横排，短剧栏目为标题加三列（template 5）或大卡，猜你喜欢为标题加逐组的书，
     * 其它书籍栏目为标题加逐本的书。没有内容的栏目不出 cell。
     */
    fun buildColumnCells(
        channelId: String,
        channelSource: String,
        channelName: String,
        columnIndex: Int,
        column: StoreColumn,
        resultList: MutableList<RecyclerCell<*>>
    ) {
        val items = column.items
        // Null or empty items end the method here, so an empty column gets no title cell either.
        if (items.isNullOrEmpty()) return
        if (column.type == TYPE_BANNER) {
            // A banner column becomes one carousel cell over all its items and skips the title
            // cell.
            resultList.add(RecyclerCell<BannerData>(BannerComp::class.java, BannerData(items)))
            return
        }
        // Template 9 is checked before the type switch, so any non-banner column with this
        // template becomes one BookGroupGoodComp cell, labelled with the fixed 换一换 action text.
        if (column.template == TEMPLATE_GROUP) {
            resultList.add(RecyclerCell<BookGroupBean>(
                BookGroupGoodComp::class.java,
                BookGroupBean(BookGroupBean.TitleInfo(column.title, "换一换"), items)
            ))
            return
        }
        // The remaining columns get a title cell only when they have a non-empty title.
        if (!column.title.isNullOrEmpty()) {
            resultList.add(RecyclerCell<StoreColumn>(VideoColumnTitleComp::class.java, column))
        }
        when (column.type) {
            TYPE_RANK -> resultList.add(
                RecyclerCell<StoreColumnData>(BookStyleGridRankComp::class.java, StoreColumnData(column, channelId))
            )
            // Template "5" selects the three-column video cell; any other template gets the
            // big-card cell.
            TYPE_VIDEO -> resultList.add(
                RecyclerCell<StoreColumn>(if (column.template == "5") Video3nComp::class.java else VideoBigCardComp::class.java, column)
            )
            TYPE_GUESS_LIKE -> {
                // Each guess-you-like child is preceded by an 8dp spacer, and a 16dp spacer closes
                // the column. With 2 children the cells are: header, book, header, book, footer.
                items.forEach { child ->
                    resultList.add(headerCell())
                    resultList.add(bookCell(child))
                }
                resultList.add(footerCell())
            }
            else -> items.forEach { resultList.add(bookCell(it)) }
        }
    }

    /** 一本书，或有子项时为一组书 */
    private fun bookCell(item: ColumnItem): RecyclerCell<*> = if (item.items.isNullOrEmpty()) {
        // An item with no children is shown as a single book, and an item with children as a group
        // component.
        RecyclerCell<ColumnItem>(BookStyleSingle1Comp::class.java, item)
    } else {
        RecyclerCell<ColumnItem>(ColumnGuessLikeGroupComp::class.java, item)
    }

    const val TYPE_BANNER = "banner"
    const val TYPE_RANK = "rank"

    /** 书组：每次显示四本，“换一换”换下四本 */
    const val TEMPLATE_GROUP = "9"
    const val TYPE_VIDEO = "dj"
    const val TYPE_GUESS_LIKE = "newGuessYouLike"
    const val CONTENT_BOOK = "book_detail"
    const val CONTENT_VIDEO = "video_detail"
}
