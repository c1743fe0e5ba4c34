// Stand-in for CameraKit's camera preview (com.camerakit, served by no registry), written from the
// binding that holds it: a plain black area where the preview would be; the camera is the device's.
package com.camerakit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class CameraKitView extends View {

    public CameraKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }
}
