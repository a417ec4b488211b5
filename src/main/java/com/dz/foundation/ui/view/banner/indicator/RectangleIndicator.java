/*
 * Draws each mark as a rounded bar 3 dp tall and 6 dp wide, or 12 dp wide for the current page.
 */
package com.dz.foundation.ui.view.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;

/** One short bar per page, the current one longer. */
public class RectangleIndicator extends BaseIndicator {
    public RectangleIndicator(Context context) {
        super(context);
    }

    @Override
    protected float markWidth(boolean selected) {
        return (selected ? 12 : 6) * density;
    }

    @Override
    protected void drawMark(Canvas canvas, float left, boolean selected) {
        float h = 3 * density;
        // The bar runs from 1.5 dp to 4.5 dp down, which centres it in the 6 dp height. The corner
        // radius is half the bar's height, so the ends are round.
        canvas.drawRoundRect(left, h / 2, left + markWidth(selected), h * 1.5f, h / 2, h / 2, paint);
    }
}
