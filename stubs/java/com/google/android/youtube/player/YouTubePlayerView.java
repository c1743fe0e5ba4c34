// Stand-in for the YouTube Android Player API's view (com.google.android.youtube.player, served by no
// registry), written from its callers: a plain black area where the player would be. It plays nothing;
// initialize hands its listener a player at once, and the video that player is given is written on the area.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        TextView video = new TextView(getContext());
        video.setTextColor(Color.WHITE);
        video.setGravity(Gravity.CENTER);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listener.onInitializationSuccess(this, videoId -> video.setText("YouTube: " + videoId), false);
    }
}
