package app.auth.client;

import com.google.android.exoplayer2.ExoPlayer;

import android.content.Context;

public class AuthClient {

    public ExoPlayer config;
    public static AuthClient instance;

    public AuthClient(Context context) {
        config = new ExoPlayer.Builder(context).build();
    }

    /**
     * Lazily creates one shared client; it keeps the application context, so no Activity is held
     * by the static instance.
     */
    public static synchronized AuthClient getInstance(Context context) {
        if (instance == null) {
            instance = new AuthClient(context.getApplicationContext());
        }
        return instance;
    }

    public ExoPlayer getConfig() {
        return config;
    }

}
