package ru.lanvinia.argus.ads_banner;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Date;

import ru.lanvinia.argus.utils.Prefs;

/**
 * An ad banner: its picture, where a tap leads, and for how many seconds (timing) it is shown.
 * The time it has been on screen is kept with it in prefs, so a banner interrupted by a pause is
 * shown again only for what is left of its time.
 */
public class Banner {

    private static final String PREFS_KEY = "ADS_BANNER";

    private String banner_url;
    private String action_url;
    private int timing;
    private boolean redirectable;
    /**
     * When the banner was last put on screen (ms), 0 while it is not shown.
     */
    private long startTime;
    /**
     * How long the banner has been on screen so far (ms).
     */
    private long showingDuration;

    /**
     * The banner saved by saveToPrefs, or null when none was saved.
     */
    public static Banner readFromJson(Context context) {
        String json = Prefs.getString(context, PREFS_KEY);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, Banner.class);
    }

    public void saveToPrefs(Context context) {
        Prefs.putString(context, PREFS_KEY, new Gson().toJson(this));
    }

    /**
     * True once the banner has been on screen for its whole timing.
     */
    public boolean outOfDate() {
        return showingDuration >= timing * 1000L;
    }

    /**
     * Adds the time since startTime to the time shown. The banner then counts as off screen until
     * setStartTime is called again, so a second call adds nothing.
     */
    public void reCalcDuration() {
        if (startTime == 0) {
            return;
        }
        showingDuration += new Date().getTime() - startTime;
        startTime = 0;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public String getAction_url() {
        return action_url;
    }

    public boolean isRedirectable() {
        return redirectable;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getTiming() {
        return timing;
    }

    public long getShowingDuration() {
        return showingDuration;
    }
}
