// Stand-in for android-youtube-player v8's AbstractYouTubePlayerListener
// (com.pierfrancescosoffritti.androidyoutubeplayer): a YouTubePlayerListener to override selectively.
package com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners;

public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {
    @Override
    public void onReady() {
    }
}
