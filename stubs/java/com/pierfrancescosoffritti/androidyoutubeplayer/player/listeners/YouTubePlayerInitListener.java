// Stand-in for android-youtube-player v8's YouTubePlayerInitListener (com.pierfrancescosoffritti.androidyoutubeplayer):
// told when YouTubePlayerView.initialize has a player ready to take listeners.
package com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;

public interface YouTubePlayerInitListener {
    void onInitSuccess(YouTubePlayer youTubePlayer);
}
