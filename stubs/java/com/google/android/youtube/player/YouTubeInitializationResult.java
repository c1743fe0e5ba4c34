// Stand-in for the YouTube Android Player API's initialisation result (com.google.android.youtube.player,
// served by no registry): the stand-in view never fails, so it names no result.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
