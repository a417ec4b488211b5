/*
 * Draws each mark as a filled circle with a 3 dp radius, so every mark is 6 dp wide and fills the
 * indicator's full height.
 */
package com.dz.foundation.ui.view.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;

/** One dot per page. */
public class CircleIndicator extends BaseIndicator {
    public CircleIndicator(Context context) {
        super(context);
    }

    @Override
    protected float markWidth(boolean selected) {
        return 6 * density;
    }

    @Override
    protected void drawMark(Canvas canvas, float left, boolean selected) {
        float r = 3 * density;
        // The centre sits one radius in from the mark's left edge and one radius down from the
        // top.
        canvas.drawCircle(left + r, r, r, paint);
    }
}
