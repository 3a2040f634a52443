/*
 * Hands out Roboto typefaces from the app's assets, building each path's Typeface once and
 * returning that same object on later calls. All three getters share one cache keyed by asset
 * path.
 */
package ru.lanvinia.argus.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * The app's Roboto faces (assets/fonts), loaded once each.
 */
public class Fonts {

    private static final HashMap<String, Typeface> cache = new HashMap<>();

    public static Typeface getRobotoRegular(Context context) {
        return get(context, "fonts/Roboto-Regular.ttf");
    }

    public static Typeface getRobotoMedium(Context context) {
        return get(context, "fonts/Roboto-Medium.ttf");
    }

    public static Typeface getRobotoLight(Context context) {
        return get(context, "fonts/Roboto-Light.ttf");
    }

    /**
     * Synchronized so two first calls for one path cannot both build a face.
     */
    private static synchronized Typeface get(Context context, String path) {
        Typeface typeface = cache.get(path);
        if (typeface == null) {
            // The application context keeps the static cache from holding an activity.
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), path);
            cache.put(path, typeface);
        }
        return typeface;
    }
}
