// Stand-in for android-youtube-player v8's YouTubePlayerListener (com.pierfrancescosoffritti.androidyoutubeplayer):
// player events; only readiness is reported here.
package com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners;

public interface YouTubePlayerListener {
    void onReady();
}
