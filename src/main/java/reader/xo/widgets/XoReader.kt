/*
 * Keeps a map of laid-out files keyed by fid, plus the shown file and a page index into its page
 * list. Every layout goes through paginate, which builds that list, and every display goes through
 * show, which fills the title and either the text view or a block view. loadDocument empties the
 * map. reloadDocument and page turns into neighbour files replace one entry and carry over its
 * added block pages. ReaderConfigs changes and size changes lay out every stored file again and
 * find the page again by the anchor char or by its block. Set the callback and provider before
 * loading, since pagination asks the callback for block pages and text conversion.
 */
package reader.xo.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import reader.xo.base.DocInfo
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.PageType
import reader.xo.base.ReaderCallback
import reader.xo.base.TextSection
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.block.BlockView
import reader.xo.block.BlockViewProvider
import reader.xo.block.StatusBlockView
import reader.xo.config.ReaderConfigs
import reader.xo.utils.XoReaderParseUtil

/**
 * The reader view, laid out plainly: each file's text is split into pages with a [StaticLayout]
 * at the current font size and shown one page at a time; block pages (before, after, or a whole
 * extension chapter) come from the [BlockViewProvider] and stand below the header and the chapter
 * title. A tap on the left third turns back, on the right third forward, in the middle opens the
 * menu; on a block page only where no control of the block lies. A swipe to the left turns forward
 * and one to the right back, on any page. At a file's end the next file is asked of the
 * [ReaderCallback]; with none, [ReaderCallback.onNoMorePage] is called.
 */
class XoReader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Layout state for one file: paginate rebuilds pages, while extAfter (added blocks keyed by
     * text page index) and endBlocks survive relayouts and are copied when the same fid is opened
     * again.
     */
    private class Doc(val file: XoFile) {
        var pages: List<PageInfo> = emptyList()
        val extAfter = HashMap<Int, MutableList<Block>>()
        val endBlocks = ArrayList<Block>()
    }

    private var callback: ReaderCallback? = null
    private var provider: BlockViewProvider? = null
    /**
     * Insertion-ordered map of every file opened since the last loadDocument; entries are dropped
     * only by its clear, and relayout paginates all of them.
     */
    private val docs = LinkedHashMap<String, Doc>()
    /**
     * The shown file; while it is null, page turns, relayout and goToParagraph do nothing.
     */
    private var doc: Doc? = null
    /**
     * Index into doc.pages, which mixes text and block pages, so it is not a text page number.
     */
    private var pageIndex = 0
    /** The char kept in view when the pages are laid out again: where the file opened, or the first of the page turned to. */
    private var anchor = 0

    private val titleView = TextView(context)
    private val contentView = TextView(context)
    private val extContainer = FrameLayout(context)
    private var ttsMode = false
    private var ttsSection: TextSection? = null

    /**
     * Kept in a field so removeListener gets the same lambda instance that addListener stored; a
     * new lambda would not match in the set.
     */
    private val configListener: () -> Unit = { relayout() }

    private val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var topStatus: StatusBlockView? = null

    init {
        titleView.setSingleLine()
        titleView.setPadding(ReaderConfigs.paddingLeft, 0, ReaderConfigs.paddingRight, 0)
        contentView.gravity = Gravity.TOP
        // a page's text is drawn line for line as the whole chapter was laid out: no font padding
        // above its first line or below its last
        contentView.includeFontPadding = false
        column.addView(titleView, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // the page's body: its text, or in its place a block page
        val body = FrameLayout(context)
        body.addView(contentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        body.addView(extContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Zero height with weight 1 makes the body fill what the header and title leave, so
        // contentView.height is the text area paginate measures.
        column.addView(body, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Starts hidden; show makes it visible only for block pages, where it covers the text
        // view.
        extContainer.visibility = View.GONE
        applyStyle()
    }

    fun setCallback(callback: ReaderCallback) {
        this.callback = callback
    }

    /** Also places the provider's page header above the chapter title. */
    fun setBlockViewProvider(provider: BlockViewProvider) {
        this.provider = provider
        // Removes the header of an earlier provider first, so calling this twice leaves one
        // header.
        topStatus?.let { column.removeView(it) }
        topStatus = provider.createStatusView(context, true)?.also {
            // Index 0 puts the header above the title.
            column.addView(it, 0, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            it.setColorStyle(ReaderConfigs.colorStyle)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Listening only while attached keeps the global listener set from holding on to a
        // detached reader.
        ReaderConfigs.addListener(configListener)
    }

    override fun onDetachedFromWindow() {
        ReaderConfigs.removeListener(configListener)
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posted so the layout runs after this layout pass, when contentView has its new height;
        // the first size after zero also counts as a change.
        if (w != oldw || h != oldh) post { relayout() }
    }

    /** Opens [file] in place of what is shown, at its [XoFile.getPos] char or its start. */
    fun loadDocument(file: XoFile) {
        callback?.onLoadStart(file)
        // Drops every earlier file together with its added block pages; reloadDocument and
        // neighbour opens keep them instead.
        docs.clear()
        val d = Doc(file)
        docs[file.fid] = d
        // pageAtChar below reads the fresh page list, so pagination comes first.
        paginate(d)
        doc = d
        // Opens on the last text page starting at or before pos: with no before-page, pages
        // starting at 0, 900 and 1800 and pos 1000 give page 1.
        pageIndex = pageAtChar(d, file.pos ?: 0)
        show(PageAction.OPEN)
        // Set after show, because show with OPEN sets the anchor to the page start; keeping pos
        // itself lets a relayout return to that exact char.
        anchor = file.pos ?: 0
        callback?.onLoadEnd(file)
    }

    /** Replaces the file of the same id, keeping the char position shown. */
    fun reloadDocument(file: XoFile) {
        // Uses the file's pos when set, else the anchor char kept for the shown page.
        val char = file.pos ?: anchor
        val old = docs[file.fid]
        val d = Doc(file)
        // Carries over added after-pages and end blocks, so a reload keeps block pages inserted
        // earlier.
        old?.let { d.extAfter.putAll(it.extAfter); d.endBlocks.addAll(it.endBlocks) }
        docs[file.fid] = d
        paginate(d)
        // The reloaded file becomes the shown one even if another file was on screen.
        doc = d
        pageIndex = pageAtChar(d, char)
        show(PageAction.OPEN)
        // Restored after show for the same reason as in loadDocument.
        anchor = char
    }

    /**
     * Finds only files opened since the last loadDocument; a null fid finds nothing.
     */
    fun findXoFileByFid(fid: String?): XoFile? = docs[fid]?.file

    /**
     * charIndex is the first char of the page, or for a block page of its text page; charCount is
     * the raw text length before convertText. With no file shown, the info has an empty fid and
     * zeros.
     */
    fun getCurrentDocInfo(): DocInfo {
        val d = doc
        val info = DocInfo(d?.file)
        if (d != null) {
            info.pageIndex = pageIndex
            info.pageCount = d.pages.size
            info.charIndex = currentPageInfo()?.startPos ?: 0
            info.charCount = d.file.text().length
        }
        return info
    }

    fun getCurrentPage(): List<PageInfo> = listOfNotNull(currentPageInfo())

    /** The same two, read as properties. */
    val currentDocInfo: DocInfo
        @JvmName("currentDocInfoProperty") get() = getCurrentDocInfo()

    val currentPage: List<PageInfo>
        @JvmName("currentPageProperty") get() = getCurrentPage()

    /**
     * Built from the page alone without looking the file up, so it also serves pages of files no
     * longer in the map.
     */
    fun findDocInfoByPageInfo(pageInfo: PageInfo): DocInfo {
        val info = DocInfo(pageInfo.file)
        info.pageIndex = pageInfo.pageIndex
        info.pageCount = pageInfo.docPageCount
        info.charIndex = pageInfo.startPos
        info.charCount = pageInfo.file.text().length
        return info
    }

    /**
     * Null when the fid is not laid out; an ExtContent file yields an empty list.
     */
    fun getContentPages(fid: String): List<PageInfo>? =
        docs[fid]?.pages?.filter { it.type == PageType.CONTENT }

    fun getContentPageCount(fid: String): Int = getContentPages(fid)?.size ?: 0

    /**
     * Clamps the page's index into the file's current list, so a PageInfo kept from before a
     * relayout may land on a different page.
     */
    fun turnToPage(pageInfo: PageInfo) {
        val d = docs[pageInfo.fid] ?: return
        doc = d
        pageIndex = pageInfo.pageIndex.coerceIn(0, (d.pages.size - 1).coerceAtLeast(0))
        // show(null) neither fires onPageShow nor moves the anchor, so the anchor is set here for
        // a text page.
        show(null)
        currentPageInfo()?.takeIf { it.type == PageType.CONTENT }?.let { anchor = it.startPos }
    }

    /**
     * Returns the after-pages that follow text page contentIndex, both added and callback-created,
     * including end blocks for the last index; null rather than empty when there are none.
     */
    fun getExtPage(fid: String, contentIndex: Int): List<PageInfo>? =
        docs[fid]?.pages?.filter { it.type == PageType.EXT_AFTER_PAGE && it.contentIndex == contentIndex }
            ?.takeIf { it.isNotEmpty() }

    /**
     * Blocks for one index pile up in the order added; relayoutDoc paginates again and, if this
     * file is shown, keeps the reader on the same page.
     */
    fun addExtAfterPage(fid: String, contentIndex: Int, block: Block) {
        val d = docs[fid] ?: return
        d.extAfter.getOrPut(contentIndex) { ArrayList() }.add(block)
        relayoutDoc(d)
    }

    fun removeExtAfterPage(fid: String, contentIndex: Int) {
        val d = docs[fid] ?: return
        // Removes every added block at that index; blocks the callback creates come back at the
        // next pagination.
        if (d.extAfter.remove(contentIndex) != null) relayoutDoc(d)
    }

    /** Adds a block page after the chapter's last text page. */
    fun addEndBlock(fid: String, block: Block) {
        val d = docs[fid] ?: return
        d.endBlocks.add(block)
        relayoutDoc(d)
    }

    // ---- reading aloud ----

    val isTtsMode: Boolean get() = ttsMode

    fun startTtsMode(fid: String?) {
        ttsMode = true
    }

    fun stopTtsMode() {
        ttsMode = false
        ttsSection = null
    }

    /**
     * Parses the raw text, not the convertText result, anew on each call; null for an unknown fid
     * or non-string content.
     */
    fun getTextSectionList(fid: String): List<TextSection>? =
        docs[fid]?.file?.takeIf { it.content is XoContent.StringContent }
            ?.let { XoReaderParseUtil.parseParagraph(fid, it.text()) }

    fun syncTextSection(fid: String?, section: TextSection?) {
        ttsSection = section
    }

    /**
     * Jumps to the text page holding the paragraph's start and reports it as FORWARD whichever way
     * it lies; an index out of range does nothing.
     */
    fun goToParagraph(index: Int) {
        val d = doc ?: return
        val section = getTextSectionList(d.file.fid)?.getOrNull(index) ?: return
        val target = pageAtChar(d, section.startPos)
        if (target != pageIndex) {
            pageIndex = target
            show(PageAction.FORWARD)
        }
    }

    /**
     * True when the paragraph overlaps the shown text page; a paragraph ending exactly at the
     * page's start also counts, since endPos >= startPos.
     */
    fun checkCurrentPageContainsTextSection(section: TextSection?): Boolean {
        val page = currentPageInfo() ?: return false
        if (section == null || section.fid != page.fid || page.type != PageType.CONTENT) return false
        return section.startPos < page.endPos && section.endPos >= page.startPos
    }

    /**
     * The first paragraph ending after the page's start, which is the one the page begins in; on a
     * block page this is measured from its text page's start.
     */
    val firstParagraphInScreen: TextSection?
        get() {
            val page = currentPageInfo() ?: return null
            return getTextSectionList(page.fid)?.firstOrNull { it.endPos > page.startPos }
        }

    // ---- turning pages ----

    /** While disabled (a must-watch ad page), taps neither turn pages nor open the menu. */
    fun disableGestures(disabled: Boolean) {
        gesturesDisabled = disabled
    }

    private var gesturesDisabled = false
    /**
     * Minimum travel in pixels before a move can count as a swipe.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    /**
     * The reader takes a touch from its block page when it becomes a sideways swipe, or at once
     * when no control of the block (a clickable view smaller than the page) lies under it.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets the block view keep its touches; onTouchEvent then swallows any
        // touch that reaches the reader.
        if (gesturesDisabled) return false
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // On a text page DOWN is not taken, and the text view does not handle it, so it
                // falls to onTouchEvent; on a block page it is taken at once unless a block
                // control lies under the finger.
                extContainer.visibility == View.VISIBLE && !hasControlAt(extContainer, event)
            }
            // Intercepting a move cancels the child's gesture and sends the rest of it, including
            // UP, to onTouchEvent.
            MotionEvent.ACTION_MOVE -> isSwipe(event)
            else -> false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Consumes and ignores every touch while disabled, so none reach views behind the reader.
        if (gesturesDisabled) return true
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                // With width 1080, third is 360: an UP left of 360 turns back, right of 720 turns
                // forward, and between them opens the menu.
                val third = width / 3f
                when {
                    // A swipe is judged first, from the DOWN point, so a leftward swipe turns
                    // forward wherever it started.
                    isSwipe(event) -> if (event.x < downX) nextPage() else prevPage()
                    event.x < third -> prevPage()
                    event.x > width - third -> nextPage()
                    else -> callback?.onMenuAreaClick()
                }
            }
        }
        return true
    }

    /**
     * Horizontal travel must exceed both the slop and the vertical travel: with slop 24, dx 40 and
     * dy 30 is a swipe, dx 40 and dy 50 is not.
     */
    private fun isSwipe(event: MotionEvent): Boolean =
        Math.abs(event.x - downX) > touchSlop && Math.abs(event.x - downX) > Math.abs(event.y - downY)

    /**
     * Searches the block's view tree for a clickable view under the point that is narrower or
     * shorter than the container, so a clickable full-page background does not count.
     */
    private fun hasControlAt(view: View, event: MotionEvent): Boolean {
        if (!view.isShown) return false
        val area = Rect()
        // Moves the reader-local touch point into window coordinates to compare it with the global
        // visible rect.
        val origin = IntArray(2).also { getLocationInWindow(it) }
        if (!view.getGlobalVisibleRect(area) || !area.contains(origin[0] + event.x.toInt(), origin[1] + event.y.toInt())) return false
        if (view.isClickable && (view.width < extContainer.width || view.height < extContainer.height)) return true
        // Recurses into children, so a control nested in layouts is found.
        return view is ViewGroup && (0 until view.childCount).any { hasControlAt(view.getChildAt(it), event) }
    }

    /**
     * Turns within the file first; at its last page asks the callback for the next file and opens
     * it at its first page, or reports onNoMorePage with the shown page.
     */
    fun nextPage() {
        val d = doc ?: return
        if (pageIndex < d.pages.size - 1) {
            pageIndex++
            show(PageAction.FORWARD)
            return
        }
        val next = callback?.getNextFile(d.file, true)
        if (next == null) {
            callback?.onNoMorePage(getCurrentPage(), true)
            return
        }
        open(next, first = true, action = PageAction.FORWARD)
    }

    /**
     * Mirror of nextPage; the previous file opens at its last page, which may be a block page.
     */
    fun prevPage() {
        val d = doc ?: return
        if (pageIndex > 0) {
            pageIndex--
            show(PageAction.BACKWARD)
            return
        }
        val pre = callback?.getPreFile(d.file, true)
        if (pre == null) {
            callback?.onNoMorePage(getCurrentPage(), false)
            return
        }
        open(pre, first = false, action = PageAction.BACKWARD)
    }

    /**
     * Unlike loadDocument, keeps the other stored files and the added blocks of the same fid, and
     * leaves the anchor to show, which moves it only if the opened page is a text page.
     */
    private fun open(file: XoFile, first: Boolean, action: PageAction) {
        callback?.onLoadStart(file)
        val d = Doc(file)
        docs[file.fid]?.let { d.extAfter.putAll(it.extAfter); d.endBlocks.addAll(it.endBlocks) }
        docs[file.fid] = d
        paginate(d)
        doc = d
        // A backward open lands on the last page; coerceAtLeast covers a file that produced no
        // pages, for which show then draws nothing.
        pageIndex = if (first) 0 else (d.pages.size - 1).coerceAtLeast(0)
        show(action)
        callback?.onLoadEnd(file)
    }

    private fun currentPageInfo(): PageInfo? = doc?.pages?.getOrNull(pageIndex)

    private fun relayout() {
        // Restyles first, so the text view whose paint paginate copies is current.
        applyStyle()
        val d = doc ?: return
        // Taken before paginating, since currentPageInfo reads the list that paginate replaces.
        val page = currentPageInfo()
        docs.values.forEach { paginate(it) }
        pageIndex = if (page == null) 0 else placeOf(d, page)
        show(PageAction.REFORMAT)
    }

    /**
     * Paginates only d; if it is the shown file, finds the page again and redraws without
     * onPageShow.
     */
    private fun relayoutDoc(d: Doc) {
        val current = d === doc
        val page = currentPageInfo()
        paginate(d)
        if (current && page != null) {
            pageIndex = placeOf(d, page)
            show(null)
        }
    }

    /** Where [page] stands after [d] is laid out again: a text page by the [anchor] char, a block page by its block or place. */
    private fun placeOf(d: Doc, page: PageInfo): Int {
        if (page.type == PageType.CONTENT) return pageAtChar(d, anchor)
        // A block page is found again by its Block instance, which holds for blocks kept in
        // extAfter and endBlocks; callback blocks match only if the callback returns the same
        // objects.
        val same = d.pages.indexOfFirst { it.type == page.type && it.block === page.block }
        if (same >= 0) return same
        // Otherwise the first page of the same type after the same text page; failing that, the
        // text page around its start char.
        val place = d.pages.indexOfFirst { it.type == page.type && it.contentIndex == page.contentIndex }
        return if (place >= 0) place else pageAtChar(d, page.startPos)
    }

    private fun applyStyle() {
        val style = ReaderConfigs.colorStyle
        setBackgroundColor(style.bgColor)
        contentView.setTextColor(style.textColor)
        titleView.setTextColor(style.statusColor)
        topStatus?.setColorStyle(style)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ReaderConfigs.statusFontSize)
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ReaderConfigs.fontSize.toFloat())
        contentView.setLineSpacing(0f, ReaderConfigs.layoutStyle.lineSpacing)
        // Only side padding goes on the text view; the top and bottom paddings enter only
        // paginate's height when the view is not yet measured.
        contentView.setPadding(ReaderConfigs.paddingLeft, 0, ReaderConfigs.paddingRight, 0)
    }

    /**
     * The last text page starting at or before char, or 0 when none does, as for an ExtContent
     * file or a negative char.
     */
    private fun pageAtChar(d: Doc, char: Int): Int {
        val i = d.pages.indexOfLast { it.type == PageType.CONTENT && it.startPos <= char }
        return if (i >= 0) i else 0
    }

    /** Splits the file into text pages and adds its block pages. */
    private fun paginate(d: Doc) {
        val file = d.file
        val ranges = ArrayList<IntArray>()
        if (file.content is XoContent.StringContent) {
            // Pages are cut in the converted text, so startPos and endPos index convertText's
            // result, which show converts again to cut the page.
            val text = callback?.convertText(file.text()) ?: file.text()
            val metrics = resources.displayMetrics
            // Before the first layout width is 0, so the screen width is used; the side paddings
            // come off either way.
            val w = (if (width > 0) width else metrics.widthPixels) - ReaderConfigs.paddingLeft - ReaderConfigs.paddingRight
            // Prefers the measured text view height; before layout takes the reader's or the
            // screen's height minus top and bottom padding.
            val h = (if (contentView.height > 0) contentView.height else (if (height > 0) height else metrics.heightPixels) - ReaderConfigs.paddingTop - ReaderConfigs.paddingBottom)
            // Stored for callers of ReaderConfigs.getPageHeight.
            ReaderConfigs.setPageHeight(h)
            val paint = TextPaint(contentView.paint)
            // The size comes from the config, not the view, so pagination follows the configured
            // size even before the view is restyled.
            paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ReaderConfigs.fontSize.toFloat(), metrics)
            // The width is at least 1 so StaticLayout never gets zero or less; break strategy,
            // hyphenation, fallback spacing and no font padding mirror the text view, so lines
            // wrap as they will when shown.
            val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, w.coerceAtLeast(1))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, ReaderConfigs.layoutStyle.lineSpacing)
                .setIncludePad(false)
                .setBreakStrategy(contentView.breakStrategy)
                .setHyphenationFrequency(contentView.hyphenationFrequency)
                .setUseLineSpacingFromFallbacks(contentView.isFallbackLineSpacing)
                .build()
            var start = 0
            var top = 0
            for (line in 0 until layout.lineCount) {
                // line > 0 keeps a first line taller than the page from producing an empty page.
                if (layout.getLineBottom(line) - top > h.coerceAtLeast(1) && line > 0) {
                    val end = layout.getLineStart(line)
                    ranges.add(intArrayOf(start, end))
                    start = end
                    top = layout.getLineTop(line)
                }
            }
            // The tail always becomes a page, so even empty text gives one text page with range 0
            // to 0.
            ranges.add(intArrayOf(start, text.length))
        }
        // Zero for ExtContent or null content, which then get no text pages.
        val contentCount = ranges.size
        // Order: optional before-page, then for each text page the page, its added blocks and the
        // callback's after-page, then end blocks and, for a preview, the order page.
        val specs = ArrayList<Triple<PageType, Int, Block?>>()
        if (file.content is XoContent.ExtContent) {
            // An ExtContent file is one EXT_CONTENT page; its added blocks are not laid out.
            specs.add(Triple(PageType.EXT_CONTENT, 0, null))
        } else {
            callback?.createExtBeforePage(file, 0, contentCount, 0)?.let { specs.add(Triple(PageType.EXT_BEFORE_PAGE, 0, it)) }
            for (i in 0 until contentCount) {
                specs.add(Triple(PageType.CONTENT, i, null))
                d.extAfter[i]?.forEach { specs.add(Triple(PageType.EXT_AFTER_PAGE, i, it)) }
                callback?.createExtAfterPage(file, i, contentCount, 0)?.let { specs.add(Triple(PageType.EXT_AFTER_PAGE, i, it)) }
            }
            // End blocks hang on the last text page's index, so getExtPage for that index returns
            // them too.
            d.endBlocks.forEach { specs.add(Triple(PageType.EXT_AFTER_PAGE, contentCount - 1, it)) }
            // a locked chapter's preview ends on its order page, which the block provider fills
            if (file.previewType != null) specs.add(Triple(PageType.EXT_CONTENT, contentCount - 1, null))
        }
        // pageIndex is the place in this list and holds only until the next paginate; a block page
        // takes its text page's char range, which pageAtChar ignores but placeOf falls back on.
        d.pages = specs.mapIndexed { index, (type, contentIndex, block) ->
            val range = ranges.getOrNull(contentIndex)
            PageInfo(
                file, type, pageIndex = index, docPageCount = specs.size, contentIndex = contentIndex,
                contentPageCount = contentCount, startPos = range?.get(0) ?: 0, endPos = range?.get(1) ?: 0,
                block = block,
            )
        }
    }

    /**
     * Redraws the screen for the current page; a null action redraws silently, without onPageShow
     * or moving the anchor.
     */
    private fun show(action: PageAction?) {
        val page = currentPageInfo() ?: return
        val file = page.file
        titleView.text = file.chapterName
        // INVISIBLE rather than GONE keeps the title's height, so the measured text area stays the
        // same.
        titleView.visibility = if (file.showTopStatus) View.VISIBLE else View.INVISIBLE
        topStatus?.visibility = titleView.visibility
        topStatus?.setStatusInfo(page, false)
        // A new block view is created on each show and the old one is dropped.
        extContainer.removeAllViews()
        if (page.type == PageType.CONTENT) {
            val text = callback?.convertText(file.text()) ?: file.text()
            // Both ends are clamped to the converted text's length before cutting.
            contentView.text = text.substring(page.startPos.coerceAtMost(text.length), page.endPos.coerceAtMost(text.length))
            extContainer.visibility = View.GONE
        } else {
            contentView.text = ""
            val view: BlockView? = if (page.type == PageType.EXT_CONTENT) {
                provider?.createExtContentView(context, file)
            } else {
                page.block?.let { provider?.createExtPageView(context, it) }
            }
            if (view != null) {
                (view.parent as? FrameLayout)?.removeView(view)
                extContainer.addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                view.setColorStyle(ReaderConfigs.colorStyle)
                // A page without a block, such as EXT_CONTENT, gets a new Block with the file's
                // fid as id and its tag as data.
                view.bindData(file, page.block ?: Block(file.fid, tag = file.tag))
            }
            extContainer.visibility = View.VISIBLE
        }
        // Text pages reached by OPEN, FORWARD or BACKWARD become the anchor; REFORMAT keeps the
        // old one, so repeated relayouts do not drift from the char the reader started at.
        if (action != null && action != PageAction.REFORMAT && page.type == PageType.CONTENT) anchor = page.startPos
        // Reports one page at a time, with the action it was reached by.
        if (action != null) callback?.onPageShow(listOf(page), action)
    }
}
