package ru.lanvinia.argus.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved values, in the same preferences file as PreferencesManagerImpl (named after the
 * package).
 */
public class Prefs {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Null when the key was never saved (or was saved as null).
     */
    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    /**
     * A null value removes the key, so getString gives null (or its default) again.
     */
    public static void putString(Context context, String key, String value) {
        if (value == null) {
            prefs(context).edit().remove(key).apply();
        } else {
            prefs(context).edit().putString(key, value).apply();
        }
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * 0 when the key was never saved.
     */
    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }
}
