/*
 * Lazily creates one ConfigStore bound to the application context, which reads and writes strings
 * in the private "config" preferences file.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigStore {
    public static ConfigStore instance;

    public static SharedPreferences prefs;

    public ConfigStore(Context context) {
        // The static prefs field is reassigned here, so all instances share it.
        prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static synchronized ConfigStore getInstance(Context context) {
        if (instance == null) {
            // The application context is used so that the singleton does not hold on to an
            // Activity.
            instance = new ConfigStore(context.getApplicationContext());
        }
        return instance;
    }

    public void putString(String key, String value) {
        // apply writes to disk asynchronously and reports no result.
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }
}
