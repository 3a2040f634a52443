package ru.lanvinia.argus.utils.esmart;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.zenravel.libesmartvirtualcard.external.LibEsmartVirtualCard;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import ru.lanvinia.argus.utils.App;
import ru.lanvinia.argus.utils.Prefs;

/**
 * The app's side of the virtual-card library: the card's settings for the library's import, its
 * groups, and whether this phone's virtual card has been set up (then it is restarted at sign-in).
 */
public class ESmart {

    private static final String INIT_CARD = "ESMART_INIT_CARD";

    public static boolean hasGroup(Context context, String groupId) {
        return LibEsmartVirtualCard.hasGroup(context, groupId);
    }

    /**
     * Writes the card number (hex bytes, VirtualCard.getNumberForEsmart) where the library's import
     * (App.initEsmart) reads it.
     */
    public static void writeSettings(Context context, String number) {
        try (FileOutputStream out = new FileOutputStream(LibEsmartVirtualCard.getSettingsFile(context))) {
            out.write(new JSONObject().put("number", number).toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            Log.e("ESmart", "writeSettings", e);
        }
    }

    public static void enableGroup(Context context, String groupId) {
        LibEsmartVirtualCard.enableGroup(context, groupId);
    }

    public static void printGroups(Context context) {
        for (Map.Entry<String, ?> group : LibEsmartVirtualCard.getGroups(context).entrySet()) {
            Log.d("ESmart", "group " + group.getKey() + " " + group.getValue());
        }
    }

    public static void saveInitVirtualCard(Context context, String mainNumber) {
        Prefs.putString(context, INIT_CARD, mainNumber);
    }

    public static boolean virtualCardIsInit(Context context) {
        return Prefs.getString(context, INIT_CARD, null) != null;
    }

    /** Starts the library again for the card set up before; its service then advertises the enabled group. */
    public static void restartEsmart(Application application) {
        ((App) application).initEsmart();
    }

    /** Stops the card on sign-out: the service, the groups and what says the card was set up. */
    public static void stopEsmart(Context context) {
        LibEsmartVirtualCard.shutdown();
        LibEsmartVirtualCard.removeGroups(context);
        Prefs.putString(context, "ESMART_GROUP_ID", null);
        Prefs.putString(context, INIT_CARD, null);
    }
}
