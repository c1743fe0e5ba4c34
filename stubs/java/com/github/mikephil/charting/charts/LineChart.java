// Stand-in for MPAndroidChart's line chart view (com.github.mikephil.charting, served by no registry),
// written from the binding that holds it: a plain grey area where the chart would be drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }
}
