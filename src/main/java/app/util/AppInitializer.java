/*
 * Static init hook that takes a Context and does no work.
 */
package app.util;

import android.content.Context;

public class AppInitializer {

    public static void init(Context context) {
    }
}
