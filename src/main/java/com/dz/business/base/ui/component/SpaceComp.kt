package com.dz.business.base.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItem

/**
 * An empty list row as high as its data, in pixels: a gap between the other rows.
 */
class SpaceComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), RecyclerItem<Int> {
    private var space = 0

    override fun onCreateRecyclerViewItem(recyclerView: DzRecyclerView, itemView: View): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, space)

    override fun onBindRecyclerViewItem(data: Int?, position: Int) {
        space = data ?: 0
        layoutParams?.let {
            it.height = space
            layoutParams = it
        }
    }

    companion object {
        /** A row [height] pixels high. */
        fun createSpace(height: Int): RecyclerCell<Int> = RecyclerCell(SpaceComp::class.java, height)
    }
}
