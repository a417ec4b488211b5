// Stand-in for the com.nex3z flow layout, which no registry serves: a ViewGroup that places its
// children left to right and starts a new row when the next child would not fit the width.
package com.nex3z.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {
  public FlowLayout(Context context) {
    this(context, null);
  }

  /**
   * Only ViewGroup receives attrs. The library's FlowLayout reads its own attributes, such as
   * child spacing, row spacing and a maximum row count. This stub reads none of them, so children
   * sit side by side with only their margins between them, and rows are never limited.
   */
  public FlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
        : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
    int rowWidth = 0, rowHeight = 0, usedWidth = 0, usedHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) continue;
      measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
      MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
      int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
      int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
      if (rowWidth > 0 && rowWidth + w > maxWidth) {
        usedWidth = Math.max(usedWidth, rowWidth);
        usedHeight += rowHeight;
        rowWidth = 0;
        rowHeight = 0;
      }
      rowWidth += w;
      rowHeight = Math.max(rowHeight, h);
    }
    usedWidth = Math.max(usedWidth, rowWidth) + getPaddingLeft() + getPaddingRight();
    usedHeight += rowHeight + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(resolveSize(usedWidth, widthMeasureSpec), resolveSize(usedHeight, heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int right = r - l - getPaddingRight();
    int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) continue;
      MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
      int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
      int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
      if (x > getPaddingLeft() && x + w > right) {
        x = getPaddingLeft();
        y += rowHeight;
        rowHeight = 0;
      }
      int cl = x + lp.leftMargin, ct = y + lp.topMargin;
      child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
      x += w;
      rowHeight = Math.max(rowHeight, h);
    }
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new MarginLayoutParams(getContext(), attrs);
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }

  @Override
  protected LayoutParams generateLayoutParams(LayoutParams p) {
    return new MarginLayoutParams(p);
  }

  @Override
  protected boolean checkLayoutParams(LayoutParams p) {
    return p instanceof MarginLayoutParams;
  }
}
