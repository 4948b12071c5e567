package com.example.moinuri;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's saved values (the login screen's remembered id, password and
 * checkbox), kept in one SharedPreferences file.
 */
public class PreferenceManager {

    private static final String PREFERENCES_NAME = "moinuri_preference";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void setString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).commit();
    }

    public static void setBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).commit();
    }

    /** Returns "" when the key has no value. */
    public static String getString(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    public static boolean getBoolean(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }

    /** Removes every saved value. */
    public static void clear(Context context) {
        getPreferences(context).edit().clear().commit();
    }
}
