package reader.xo.block

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import reader.xo.base.PageInfo
import reader.xo.base.XoFile
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

/** A view the reader shows for a [Block]: bound to its file and block, restyled with the reader. */
abstract class BlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    open fun bindData(file: XoFile, block: Block) {}
    open fun setColorStyle(colorStyle: ColorStyle) {}
    open fun setFontSize(fontSize: Int) {}
    open fun setLayoutStyle(layoutStyle: LayoutStyle) {}
}

/** Shows a whole chapter whose content is an [reader.xo.base.XoContent.ExtContent]. */
open class ExtContentBlockView @JvmOverloads constructor(
    context: Context,
    val styleRes: Int = 0,
    attrs: AttributeSet? = null,
) : BlockView(context, attrs)

/** Shows a page inserted before or after a chapter's text. */
open class ExtPageBlockView @JvmOverloads constructor(
    context: Context,
    val styleRes: Int = 0,
    attrs: AttributeSet? = null,
) : BlockView(context, attrs) {
    /** Called around a snapshot of the page (page-turn animation). */
    open fun beforeCapture() {}
    open fun afterCapture() {}
}

/** The status line above or below a page. */
open class StatusBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    open fun setColorStyle(colorStyle: ColorStyle) {}
    open fun setStatusInfo(info: PageInfo?, toStart: Boolean) {}
}

/** Creates the reader's block and status views. */
interface BlockViewProvider {
    fun createExtContentView(context: Context, file: XoFile): ExtContentBlockView?
    fun createExtPageView(context: Context, block: Block): ExtPageBlockView?
    fun createStatusView(context: Context, top: Boolean): StatusBlockView?
}
