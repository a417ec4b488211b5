/*
 * Draws one mark per page from left to right, 4 dp apart, and sizes itself to their total width
 * and a height of 6 dp. The current mark is painted in the selected colour and may be wider than
 * the others. onPageChanged stores the count and the current page and hides the view when there
 * are fewer than two pages. Subclasses give each mark's width and draw it at the given left edge
 * with the shared paint.
 */
package com.dz.foundation.ui.view.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Marks of a banner's pages drawn in a row, the current one in the selected colour. Subclasses
 * draw one mark.
 */
public abstract class BaseIndicator extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    private int count;
    private int current;
    /**
     * Colours are ARGB: unselected marks are partly transparent white and the selected mark is
     * opaque white.
     */
    private int normalColor = 0x88FFFFFF;
    private int selectedColor = 0xFFFFFFFF;

    public BaseIndicator(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void onPageChanged(int count, int current) {
        this.count = count;
        this.current = current;
        setVisibility(count > 1 ? VISIBLE : GONE);
        // requestLayout is needed because the width depends on the count and, when marks differ in
        // width, on which mark is current.
        requestLayout();
        invalidate();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setNormalColor(int color) {
        normalColor = color;
        invalidate();
    }

    protected abstract float markWidth(boolean selected);

    protected abstract void drawMark(Canvas canvas, float left, boolean selected);

    private float gap() {
        return 4 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        // Gaps go only between marks: 3 circle marks at density 2 give 3 × 12 + 2 × 8 = 52 px.
        for (int i = 0; i < count; i++) width += markWidth(i == current) + (i > 0 ? gap() : 0);
        setMeasuredDimension((int) Math.ceil(width), (int) (6 * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 0;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? selectedColor : normalColor);
            drawMark(canvas, left, i == current);
            left += markWidth(i == current) + gap();
        }
    }
}
