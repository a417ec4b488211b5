/*
 * A BottomSheetBehavior that keeps a fling from a nested scrolling child while the sheet is not
 * fully expanded, and overrides sfZ1 to return false.
 */
package com.dz.business.detail.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class IntroBehavior<V : View> (context: Context, attrs: AttributeSet?) : BottomSheetBehavior<V>(context, attrs) {

    @SuppressLint("RestrictedApi")
    override fun sfZ1(): Boolean {
        return false
    }

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Returning true consumes the fling. This happens only for positive velocityY when the
        // sheet is not expanded. Other flings, and every fling once expanded, go to the base
        // behavior.
        if (state != STATE_EXPANDED && velocityY > 0) {
            return true
        }
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
    }
}
