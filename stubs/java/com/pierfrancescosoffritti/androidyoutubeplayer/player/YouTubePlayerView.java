// Stand-in for android-youtube-player v8's YouTubePlayerView (com.pierfrancescosoffritti.androidyoutubeplayer):
// no YouTube here, so the view is a plain player that shows the video it has cued as "Vídeo: <id>".
// initialize posts onInitSuccess with a player, then onReady to the player's listeners; getCuedVideoId() gives the
// id last cued (null if none).
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerListener;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<YouTubePlayerListener> listeners = new ArrayList<>();
    private String cuedVideoId;
    private boolean released;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    public void initialize(YouTubePlayerInitListener initListener, boolean handleNetworkEvents) {
        YouTubePlayer player = new YouTubePlayer() {
            @Override
            public boolean addListener(YouTubePlayerListener listener) {
                return !listeners.contains(listener) && listeners.add(listener);
            }

            @Override
            public void cueVideo(String videoId, float startSeconds) {
                if (released) return;
                cuedVideoId = videoId;
                setText("Vídeo: " + videoId);
            }
        };
        handler.post(() -> {
            if (released) return;
            initListener.onInitSuccess(player);
            for (YouTubePlayerListener listener : new ArrayList<>(listeners)) listener.onReady();
        });
    }

    public void release() {
        released = true;
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    public String getCuedVideoId() {
        return cuedVideoId;
    }
}
