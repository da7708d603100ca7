// Stand-in for android-youtube-player v8's YouTubePlayer (com.pierfrancescosoffritti.androidyoutubeplayer): the
// player that YouTubePlayerView.initialize hands out.
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerListener;

public interface YouTubePlayer {
    boolean addListener(YouTubePlayerListener listener);

    void cueVideo(String videoId, float startSeconds);
}
