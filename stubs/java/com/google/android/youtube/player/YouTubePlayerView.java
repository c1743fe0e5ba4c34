// Stand-in for the YouTube Android Player API's view (com.google.android.youtube.player, served by no
// registry), written from the binding that holds it: a plain black area where the player would be.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class YouTubePlayerView extends View {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }
}
