package app.util;

import com.google.android.exoplayer2.ExoPlayer;

import android.content.Context;

public class PlayerHolder {

    public ExoPlayer player;
    public static PlayerHolder instance;

    public PlayerHolder(Context context) {
        player = new ExoPlayer.Builder(context).build();
    }

    /**
     * Lazily creates one shared player; it keeps the application context, so no Activity is held
     * by the static instance.
     */
    public static synchronized PlayerHolder getInstance(Context context) {
        if (instance == null) {
            instance = new PlayerHolder(context.getApplicationContext());
        }
        return instance;
    }

    public ExoPlayer getPlayer() {
        return player;
    }

}
