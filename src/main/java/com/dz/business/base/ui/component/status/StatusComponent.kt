package com.dz.business.base.ui.component.status

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.BaseFragment

/**
 * The status layer of a page: empty (1) or error (2) with icon, message and button, or a loading
 * spinner shown after a delay (3). Status 4 is posted once a load is over, as status 0 is, and hides
 * the layer. It covers the page content while shown and takes the taps on it.
 */
class StatusComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Called when the button of the empty or error state is tapped. */
    fun interface ActionListener {
        fun onActionClick()
    }

    private val progressBar = ProgressBar(context)
    private val contentLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }
    private val ivIcon = ImageView(context)
    private val tvMessage = TextView(context).apply {
        setTextColor(Color.GRAY)
        textSize = 14f
        gravity = Gravity.CENTER
    }
    private val tvButton = TextView(context).apply {
        setTextColor(Color.DKGRAY)
        textSize = 14f
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad * 2, pad / 2, pad * 2, pad / 2)
        setBackgroundColor(0xFFEEEEEE.toInt())
    }
    private val showLoading = Runnable { showOnly(progressBar) }

    init {
        val wrap = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        addView(progressBar, wrap)
        contentLayout.addView(ivIcon)
        contentLayout.addView(tvMessage)
        contentLayout.addView(tvButton, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = (16 * resources.displayMetrics.density).toInt()
        })
        addView(contentLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        isClickable = true
        visibility = GONE
    }

    private fun showOnly(view: View?) {
        progressBar.visibility = if (view === progressBar) VISIBLE else GONE
        contentLayout.visibility = if (view === contentLayout) VISIBLE else GONE
        visibility = if (view == null) GONE else VISIBLE
    }

    fun bindData(config: StatusConfig?) {
        removeCallbacks(showLoading)
        config ?: return showOnly(null)
        when (config.getStatus()) {
            1, 2 -> {
                ivIcon.setImageResource(config.getIcon())
                tvMessage.text = config.getMessage()
                val buttonText = config.resolveButtonText()
                tvButton.visibility = if (buttonText.isNullOrEmpty()) GONE else VISIBLE
                tvButton.text = buttonText
                tvButton.setOnClickListener { config.getActionListener()?.onActionClick() }
                showOnly(contentLayout)
            }
            3 -> postDelayed(showLoading, config.getDelayMillis())
            else -> showOnly(null)
        }
    }

    /** Keeps the layer below [view], so a title bar stays usable. */
    fun bellow(view: View): StatusComponent = apply {
        val place = {
            (layoutParams as? MarginLayoutParams)?.let {
                it.topMargin = view.bottom
                layoutParams = it
            }
        }
        if (view.height > 0) place() else view.post { place() }
    }

    fun background(colorRes: Int): StatusComponent = apply {
        setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    companion object {
        private fun attach(parent: ViewGroup?, context: Context): StatusComponent {
            val comp = StatusComponent(context)
            comp.setBackgroundColor(Color.WHITE)
            parent?.addView(comp, MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            return comp
        }

        /** A layer over the activity's page content. */
        fun create(activity: BaseActivity<*, *>): StatusComponent = attach(activity.contentRoot, activity)

        /** A layer over the fragment's root view, when that is a ViewGroup. */
        fun create(fragment: BaseFragment<*, *>): StatusComponent =
            attach(fragment.mRootView as? ViewGroup, fragment.requireContext())
    }
}
