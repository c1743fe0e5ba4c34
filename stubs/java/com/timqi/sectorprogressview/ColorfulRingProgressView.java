// Stand-in for SectorProgressView's ColorfulRingProgressView (com.timqi.sectorprogressview, served by no registry),
// written from its callers: a plain ring, grey, with an arc over it for the percentage in the start colour.
package com.timqi.sectorprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ColorfulRingProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float percent = 0;
    private float strokeWidth;
    private int fgColorStart = Color.GRAY;

    public ColorfulRingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStrokeWidthDp(5);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * From 0 to 100.
     */
    public void setPercent(float percent) {
        this.percent = percent;
        invalidate();
    }

    public void setStrokeWidthDp(float dp) {
        strokeWidth = dp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    public void setFgColorStart(int color) {
        fgColorStart = color;
        invalidate();
    }

    /**
     * Kept for the callers; the stand-in draws the arc in the start colour alone.
     */
    public void setFgColorEnd(int color) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = strokeWidth / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.LTGRAY);
        canvas.drawOval(bounds, paint);
        paint.setColor(fgColorStart);
        canvas.drawArc(bounds, -90, 360 * Math.min(percent, 100) / 100, false, paint);
    }
}
