package com.ixreza.lulu;

import android.app.Application;
import android.content.Context;

import app.util.AppInitializer;

import com.blankj.utilcode.util.Utils;

/**
 * Holds the application context for the classes that have none of their own (the token
 * interceptor, toasts, players, image loading).
 */
public class MyApplication extends Application {

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        Utils.init(this);
        AppInitializer.init(this);
    }
}
