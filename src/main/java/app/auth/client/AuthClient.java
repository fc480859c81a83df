package app.auth.client;

import app.net.http.client.AuthClientConfig;

import android.content.Context;

public class AuthClient {

    public AuthClientConfig config;
    public static AuthClient instance;

    public AuthClient(Context context) {
        config = new AuthClientConfig.Builder(context).build();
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

    public AuthClientConfig getConfig() {
        return config;
    }

}
