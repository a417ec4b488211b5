/*
 * A fixed row of code-entry cells with one transparent EditText laid over it that takes all
 * keyboard input. Each typed or pasted text is moved character by character into codeList and the
 * EditText is emptied again, so codeList is the only record of the code. refreshCells mirrors
 * codeList into the cell TextViews, moves the blinking cursor to the next empty cell and reports
 * to OnInputListener. Attributes are read once in the constructor, and buildCells runs right after
 * them because every cell is styled from those fields. onMeasure later spreads the cells across
 * the measured width by recomputing the gap.
 */
package com.dz.business.teenager.ui.widget

import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dz.business.teenager.R
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.KeyboardUtils

class DzInputNumberView : RelativeLayout {
    /**
     * These three arrays are parallel and indexed by cell position. buildCells sizes them to
     * codeCount.
     */
    private lateinit var textViews: Array<TextView?>
    private lateinit var cellLayouts: Array<RelativeLayout?>
    private lateinit var cursorViews: Array<View?>
    private lateinit var cellContainer: LinearLayout
    private lateinit var editText: EditText

    /**
     * Holds one string per entered character and never grows past codeCount. Cell text is always
     * derived from this list.
     */
    private val codeList: MutableList<String> = ArrayList()

    /**
     * Only one animator exists at a time. refreshCursor cancels it before setCursorView creates a
     * new one for the current cell.
     */
    private var cursorAnimator: ValueAnimator? = null//游标动画

    private var inputListener: OnInputListener? = null

    /**
     * This default is overwritten by the teenager_in_et_number attribute, whose own default is
     * also 4.
     */
    private var codeCount = 4// 验证位数
    private var inputType: VCInputType? = null// 输入类型
    private var cellWidth = 0//单个验证框的宽
    private var cellHeight = 0//单个验证框的高
    /**
     * Starts at 0 and is recomputed from the measured width in updateGap.
     */
    private var cellGap = 0// 单个验证框的间距
    private var textColor = 0
    private var textSize = 0f
    private var strokeWidth = 0f
    private var cornerRadius = 0f
    private var strokeColorRes = 0
    private var cellBackgroundRes = 0
    private var cursorWidth = 0
    private var cursorHeight = 0
    private var cursorColor = 0
    private var spacing = 0
    /**
     * Records whether the spacing attribute was set at all, so an unset spacing is not treated as
     * 0 in cellLayoutParams.
     */
    private var hasSpacing: Boolean = false
    /**
     * Copied from getMeasuredWidth() in onMeasure and read only by updateGap.
     */
    private var measuredWidth = 0

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initAttributes(context, attrs)
    }

    /**
     * Joins the stored characters in order, e.g. ["1","2","3"] gives "123".
     */
    private fun getCode(): String {
        val builder = StringBuilder()
        for (code in codeList) {
            builder.append(code)
        }
        return builder.toString()
    }

    /**
     * 处理数据
     */
    private fun setCode(code: String) {
        // Input is ignored once every cell is filled, and characters beyond the free cells are
        // dropped. For example, with 4 cells and 2 filled, pasting "5678" adds only "5" and "6".
        if (TextUtils.isEmpty(code) || codeList.size >= codeCount) {
            return
        }
        val nCodeLength = code.length
        for (i in 0 until nCodeLength) {
            if (codeList.size < codeCount) {
                codeList.add(code[i].toString())
            }
        }
        refreshCells()
    }

    /**
     * 设置游标动画
     */
    private fun setCursorView(cursorView: View?) {
        // Animates the cursor's background between cursorColor and 0 (transparent), each cycle
        // lasting 1000 ms and repeating until cancelled.
        cursorAnimator = ObjectAnimator.ofInt(cursorView, "backgroundColor", cursorColor, 0)
        cursorAnimator?.setDuration(1000)
        cursorAnimator?.setRepeatCount(ValueAnimator.INFINITE)
        cursorAnimator?.setRepeatMode(ValueAnimator.RESTART)
        // A step evaluator: the first half of each cycle returns the start colour and the second
        // half the end colour. The cursor therefore blinks hard, 500 ms on and 500 ms off, instead
        // of fading.
        cursorAnimator?.setEvaluator(TypeEvaluator<Any> { fraction, startValue, endValue ->
            if (fraction <= 0.5f) {
                startValue
            } else {
                endValue
            }
        })
        cursorAnimator?.start()
    }

    /**
     * 设置输入类型
     */
    private fun setInputType(textView: TextView) {
        // NUMBER falls into the else branch. Both password variants also install the bullet mask.
        when (inputType) {
            VCInputType.NUMBERPASSWORD -> {
                textView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                textView.transformationMethod = MaskTransformationMethod()
            }

            VCInputType.TEXT -> textView.inputType = InputType.TYPE_CLASS_TEXT
            VCInputType.TEXTPASSWORD -> {
                textView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                textView.transformationMethod = MaskTransformationMethod()
            }

            else -> textView.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    /**
     * 密码类型
     */
    class MaskTransformationMethod : PasswordTransformationMethod() {
        /**
         * Masks only what is displayed; the underlying text is left unchanged.
         */
        override fun getTransformation(source: CharSequence, view: View): CharSequence {
            return MaskedSource(source)
        }

        internal inner class MaskedSource(private val mSource: CharSequence) : CharSequence {
            override val length: Int
                get() = sourceLength()

            override operator fun get(index: Int): Char {
                return charAtIndex(index)
            }

            override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
                return mSource.subSequence(startIndex, endIndex)
            }

            fun charAtIndex(index: Int): Char {
                // Every position shows a bullet (U+2022), whatever the source character is.
                return '\u2022'
            }

            fun sourceLength(): Int {
                return mSource.length
            }
        }
    }

    private fun layoutCursor(cursorView: View) {
        cursorView.layoutParams = LayoutParams(cursorWidth, cursorHeight).apply {
            addRule(CENTER_IN_PARENT)
        }
    }

    private fun cellLayoutParams(index: Int): LinearLayout.LayoutParams {
        val layoutParams = LinearLayout.LayoutParams(cellWidth, cellHeight)
        // Without a spacing attribute the margin is half the gap. Otherwise it is half the
        // spacing, capped at half the gap. For example, with gap 20, spacing 10 gives a margin of
        // 5 and spacing 30 gives 10.
        val margin = when {
            !hasSpacing -> cellGap / 2
            spacing <= cellGap -> spacing / 2
            else -> cellGap / 2
        }
        // The first cell gets no left margin and the last no right margin, so the row's outer
        // edges are flush with the container.
        when (index) {
            0 -> {
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = margin
            }

            codeCount - 1 -> {
                layoutParams.leftMargin = margin
                layoutParams.rightMargin = 0
            }

            else -> {
                layoutParams.leftMargin = margin
                layoutParams.rightMargin = margin
            }
        }
        return layoutParams
    }

    private fun styleCell(textView: TextView) {
        textView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        textView.gravity = Gravity.CENTER
        textView.setTextColor(textColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        setInputType(textView)
        textView.setPadding(0, 0, 0, 0)
    }

    /**
     * Builds the cells in index order, then the overlay EditText, then shows the initial cursor.
     * The EditText is added after the container, so it lies above the cells and receives the
     * touches.
     */
    private fun buildCells() {
        val count = codeCount
        cellLayouts = arrayOfNulls(count)
        textViews = arrayOfNulls(count)
        cursorViews = arrayOfNulls(count)

        cellContainer = LinearLayout(context).apply {
            // This generated id is what setupEditText's ALIGN_TOP and ALIGN_BOTTOM rules point at,
            // so the container must exist before the EditText.
            id = View.generateViewId()
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        for (i in 0 until count) {
            val cellLayout = RelativeLayout(context).apply {
                layoutParams = cellLayoutParams(i)
            }
            cellLayouts[i] = cellLayout

            val textView = TextView(context)
            cellLayout.setBackgroundResource(cellBackgroundRes)
            styleCell(textView)
            cellLayout.addView(textView)
            textViews[i] = textView

            val cursorView = View(context)
            layoutCursor(cursorView)
            cellLayout.addView(cursorView)
            cursorViews[i] = cursorView

            cellContainer.addView(cellLayout)
        }
        addView(cellContainer)

        editText = EditText(context)
        setupEditText(editText)
        addView(editText)
        refreshCursor()
    }

    private fun updateGap() {
        val totalWidth = measuredWidth
        val count = codeCount
        // Distributes the leftover width over the count-1 gaps using integer division. For
        // example, width 400 with 4 cells of 80 gives (400-320)/3 = 26.
        val gap = (totalWidth - cellWidth * count) / (count - 1)
        if (gap == cellGap) return
        cellGap = gap
        for (i in 0 until count) {
            // The container holds only the cells, so child i is cell i.
            cellContainer.getChildAt(i).layoutParams = cellLayoutParams(i)
        }
    }

    /**
     * Does nothing without a listener. onCodeChanged fires on every refresh, and onCodeComplete
     * fires as well once all cells are filled.
     */
    private fun notifyInput() {
        val listener = inputListener ?: return
        listener.onCodeChanged(getCode())
        if (codeList.size == codeCount) {
            listener.onCodeComplete(getCode())
        }
    }

    private fun setupEditText(editText: EditText) {
        editText.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(ALIGN_TOP, cellContainer.id)
            addRule(ALIGN_BOTTOM, cellContainer.id)
        }

        setInputType(editText)
        // A transparent background, text colour 0 and no cursor make the EditText invisible while
        // it still takes focus and input over the cells.
        editText.setBackgroundColor(0)
        editText.setTextColor(0)
        editText.isCursorVisible = false
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // setText("") triggers this callback again with empty text. The isNotEmpty check
                // stops that nested call from handling anything.
                if (s.isNotEmpty()) {
                    editText.setText("")
                    setCode(s.toString())
                }
            }
        })

        // Because the EditText is kept empty, it has nothing to delete itself, so deletion is
        // handled here.
        editText.setOnKeyListener { _, keyCode, event ->
            onCodeKey(keyCode, event)
        }

        focusInput(editText)
    }

    /**
     * 删除键监听
     */
    private fun onCodeKey(keyCode: Int, event: KeyEvent): Boolean {
        // Reacting only to ACTION_DOWN removes one character per key press, not one on press and
        // another on release. With an empty list the key is not consumed.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && codeList.size > 0) {
            codeList.removeAt(codeList.size - 1)
            refreshCells()
            return true
        }
        return false
    }

    /**
     * Each call rewrites every cell from codeList, so additions and deletions go through the same
     * path.
     */
    private fun refreshCells() {
        for (i in 0 until codeCount) {
            val cellText = textViews[i]
            if (codeList.size > i) {
                cellText!!.text = codeList[i]
            } else {
                cellText!!.text = ""
            }
        }
        refreshCursor()
        notifyInput()
    }

    /**
     * Clears every cell's cursor, then starts the blink in the cell at index codeList.size. For
     * example, with 2 of 4 entered the cursor is in the third cell; when all are filled no cursor
     * is shown.
     */
    private fun refreshCursor() {
        cursorAnimator?.cancel()
        for (i in 0 until codeCount) {
            cursorViews[i]!!.setBackgroundColor(0)
            setCellBackground(cellLayouts[i], cellBackgroundRes)
        }
        if (codeList.size < codeCount) {
            setCursorView(cursorViews[codeList.size])
            setCellBackground(cellLayouts[codeList.size], cellBackgroundRes)
        }
    }

    /**
     * 设置格子的背景
     */
    private fun setCellBackground(
        relativeLayout: RelativeLayout?,
        background: Int
    ) {
        relativeLayout!!.setBackgroundResource(background)
    }

    /**
     * 初始化属性
     */
    @SuppressLint("CustomViewStyleable", "ResourceType")
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // The typed array is recycled at the end of this method, after buildCells.
        val typedAttrs = context.obtainStyledAttributes(attrs, R.styleable.TeenagerInputNumber)
        // 获取属性值
        codeCount =
            typedAttrs.getInteger(R.styleable.TeenagerInputNumber_teenager_in_et_number, 4)
        val typeValue = typedAttrs.getInt(
            R.styleable.TeenagerInputNumber_teenager_in_et_inputType, VCInputType.NUMBER.ordinal
        )
        // The attribute's integer is used as an index into VCInputType, so the enum's declaration
        // order must match the attribute's values.
        inputType = VCInputType.values()[typeValue]
        cellWidth = typedAttrs.getDimensionPixelSize(
            R.styleable.TeenagerInputNumber_teenager_in_et_width, DimenUtils.dp(40)
        )
        cellHeight = typedAttrs.getDimensionPixelSize(
            R.styleable.TeenagerInputNumber_teenager_in_et_height, DimenUtils.dp(40)
        )
        textColor =
            typedAttrs.getColor(R.styleable.TeenagerInputNumber_teenager_in_et_text_color, Color.BLACK)
        textSize =
            typedAttrs.getDimensionPixelSize(
                R.styleable.TeenagerInputNumber_teenager_in_et_text_size,
                DimenUtils.dp(14)
            ).toFloat()
        strokeWidth =
            typedAttrs.getDimensionPixelSize(R.styleable.TeenagerInputNumber_teenager_in_et_stroke_width,
                DimenUtils.dp(1)).toFloat()
        cornerRadius =
            typedAttrs.getDimensionPixelSize(
                R.styleable.TeenagerInputNumber_teenager_in_et_radius,
                DimenUtils.dp(4)
            ).toFloat()
        strokeColorRes = typedAttrs.getResourceId(
            R.styleable.TeenagerInputNumber_teenager_in_et_stroke_color,
            R.color.common_FFDDDDDD_FF666666
        )
        cellBackgroundRes = typedAttrs.getResourceId(
            R.styleable.TeenagerInputNumber_teenager_in_et_background,
            R.color.common_FFF4F4F4_1AFFFFFF
        )
        hasSpacing = typedAttrs.hasValue(R.styleable.TeenagerInputNumber_teenager_in_et_spacing)
        if (hasSpacing) {
            spacing = typedAttrs.getDimensionPixelSize(R.styleable.TeenagerInputNumber_teenager_in_et_spacing, 0)
        }
        cursorWidth = typedAttrs.getDimensionPixelOffset(
            R.styleable.TeenagerInputNumber_teenager_in_et_cursor_width,
            DimenUtils.dp(2)
        )
        cursorHeight = typedAttrs.getDimensionPixelOffset(
            R.styleable.TeenagerInputNumber_teenager_in_et_cursor_height,
            DimenUtils.dp(30)
        )
        cursorColor = typedAttrs.getColor(
            R.styleable.TeenagerInputNumber_teenager_in_et_cursor_color,
            Color.parseColor(context.resources.getString(R.color.common_FFDF6144_FFB45244))
        )
        // Runs only after all fields are read, because styleCell, cellLayoutParams and
        // layoutCursor use them.
        buildCells()
        // 释放属性数组
        typedAttrs.recycle()
    }

    /**
     * Resets the cells, list and cursor without calling notifyInput, so the listener is not told
     * about the clear.
     */
    fun clearText() {
        // 清除整个验证码框
        for (i in 0 until codeCount) {
            textViews[i]!!.text = ""
        }
        codeList.clear()
        refreshCursor()
    }

    fun getCodeCount(): Int {
        return codeCount
    }

    fun hideSoftInput() {
        KeyboardUtils.hide(context, editText)
    }

    fun showSoftInput() {
        focusInput(editText)
    }

    /**
     * Makes the EditText focusable in touch mode before requesting focus, then shows the keyboard
     * for it.
     */
    private fun focusInput(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        KeyboardUtils.show(context, editText)
    }

    /**
     * Hides the keyboard and stops the infinitely repeating cursor animator when the view leaves
     * the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hideSoftInput()
        cursorAnimator?.cancel()
    }

    /**
     * 测量view, 测量view之后，需要重新布局间距
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 测量完成后, 赋值 绘制界面的宽
        measuredWidth = getMeasuredWidth()

        // A second measure pass runs only when the gap changed, so children are measured with
        // their new margins.
        val oldGap = cellGap
        updateGap()
        if (cellGap != oldGap) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    fun setOnInputListener(onInputListener: OnInputListener) {
        inputListener = onInputListener
    }

    /**
     * onCodeChanged receives the current code after every change, including deletions.
     * onCodeComplete also receives it when the length reaches codeCount.
     */
    interface OnInputListener {
        fun onCodeChanged(code: String?)
        fun onCodeComplete(code: String?)
    }

    // 输入类型
    enum class VCInputType {
        /**
         * The attribute's integer indexes this list, so reordering it changes which type the XML
         * selects.
         */
        NUMBER, NUMBERPASSWORD, TEXT, TEXTPASSWORD
    }
}
