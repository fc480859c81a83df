/*
 * Stores and reads a token, a title, a path string, a first-open number and a country id in the
 * "ship_sp_name" preferences file, and each getter falls back to a fixed default. Every call
 * reopens the file with MODE_MULTI_PROCESS and overwrites the shared static prefs and editor
 * fields, so those fields reflect only the latest call. Setters use commit, which writes
 * synchronously; its boolean result is dropped.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 缓存工具
 */
public class ShipPreferences {
    private static String SP_NAME = "ship_sp_name";

    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;


    public static String getToken(Context activity){
        String token = "";
        prefs = activity.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS);
        // A missing token yields an empty string.
        return prefs.getString("token", token);
    }

    public static void setToken(Context activity,String token){
        prefs = activity.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        editor.putString("token", token);
        // commit blocks the calling thread until the write finishes.
        editor.commit();
    }

    public static String getMeTitle(Context activity){
        String defaultTitle = "40音";
        prefs = activity.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS);
        // Without a saved title, the literal "40音" is returned.
        return prefs.getString("MeTitle", defaultTitle);
    }

    public static void setMeTitle(Context activity,String MeTitle){
        prefs = activity.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        editor.putString("MeTitle", MeTitle);
        editor.commit();
    }

    public static String getWxPath(Context activity){
        String wxPath = "subPages/columnDetail/columnDetail?id=152";
        prefs = activity.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS);
        return prefs.getString("WxPath", wxPath);
    }

    public static void setWxPath(Context activity,String WxPath){
        prefs = activity.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        editor.putString("WxPath", WxPath);
        editor.commit();
    }

    public static int getFirstOpen(Context activity){
        // Stays 1 until setFirstOpen stores another value.
        int firstOpen = 1;
        prefs = activity.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS);
        // getInt throws ClassCastException if the key holds a non-int value.
        return prefs.getInt("firstOpen", firstOpen);
    }

    public static void setFirstOpen(Context activity, int firstOpen){
        prefs = activity.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        editor.putInt("firstOpen", firstOpen);
        editor.commit();
    }


    public static int getCountryId(Context activity){
        // Returns 7 when no country id has been saved.
        int countryId = 7;
        prefs = activity.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS);
        return prefs.getInt("countryId", countryId);
    }

    public static void setCountryId(Context activity,int countryId){
        prefs = activity.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        editor.putInt("countryId", countryId);
        editor.commit();
    }


}
