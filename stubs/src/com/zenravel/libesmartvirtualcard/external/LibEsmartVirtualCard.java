/*
 * Stand-in for the virtual-card library com.zenravel.libesmartvirtualcard, which no registry serves (only its
 * EngineService and EngineServiceManager came with the app). This is its facade: the host's context and delegate, the
 * groups (the imported card credentials, kept in prefs), the card mode, and the BLE service, started through
 * EngineServiceManager. The radio parts (GattServiceFactory, ServerCallbackFactory, DeviceSession...) are plain
 * stand-ins over Android's Bluetooth API.
 */
package com.zenravel.libesmartvirtualcard.external;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenravel.libesmartvirtualcard.controller.AppStateController;
import com.zenravel.libesmartvirtualcard.controller.ble.EngineServiceManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

public final class LibEsmartVirtualCard {
    /** Results of an import, sent as Intent.EXTRA_RETURN_RESULT with IntentActions.IMPORT_STATUS_UPDATE. */
    public static final int IMPORT_SUCCESS = 2;
    public static final int IMPORT_ERROR = 3;
    /** The id of the imported group, sent with IMPORT_SUCCESS. */
    public static final String EXTRA_GROUP_ID = "EXTRA_GROUP_ID";

    private static Context context;
    private static ApplicationDelegate delegate;

    private LibEsmartVirtualCard() {
    }

    /**
     * Keeps the host's context and delegate and binds the BLE service; its probe then reports BLE_State 1027
     * (or 1026 and warning 4).
     */
    public static void init(Application application, ApplicationDelegate applicationDelegate) {
        context = application.getApplicationContext();
        delegate = applicationDelegate;
        EngineServiceManager.getInstance().bind();
    }

    public static Context getCurrentRuntimeContext() {
        return context;
    }

    public static ApplicationDelegate getApplicationDelegate() {
        return delegate;
    }

    public static void Log(String message) {
        android.util.Log.d("LibEsmartVirtualCard", message);
    }

    public static void setCardMode(CardMode mode) {
        AppStateController.getInstance().setCardMode(mode);
    }

    public static boolean isAdvertisementStarted() {
        return EngineServiceManager.getInstance().isAdvertising();
    }

    /** Advertises the card while an enabled group exists, stops advertising otherwise. */
    public static void switchAdvertiseByActiveGroupCondition() {
        if (getActiveGroupNumber(context) != null) {
            EngineServiceManager.getInstance().requestAdvertising();
        } else {
            EngineServiceManager.getInstance().cancelStartRequest();
        }
    }

    /** Stops advertising and the service. */
    public static void shutdown() {
        EngineServiceManager.getInstance().cancelStartRequest();
        EngineServiceManager.getInstance().unbind();
    }

    /** Where the host writes the card's settings ({"number": hex bytes}) for importSettings. */
    public static File getSettingsFile(Context context) {
        File dir = context.getExternalFilesDir(null);
        return new File(dir != null ? dir : context.getFilesDir(), "esmart_settings.json");
    }

    /**
     * Imports the settings the host wrote, if there are any: the card becomes a group, not enabled yet. The file is
     * removed and the result broadcast (IMPORT_SUCCESS with the group id, or IMPORT_ERROR).
     */
    public static void importSettings() {
        File file = getSettingsFile(context);
        if (!file.exists()) {
            return;
        }
        Intent result = new Intent(IntentActions.IMPORT_STATUS_UPDATE);
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String number = new JSONObject(reader.readLine()).getString("number").toUpperCase();
            if (!number.matches("([0-9A-F]{2})+")) {
                throw new JSONException("not a card number: " + number);
            }
            String groupId = UUID.nameUUIDFromBytes(number.getBytes(StandardCharsets.UTF_8)).toString();
            groups(context).edit().putString(groupId, new JSONObject().put("number", number).put("enabled", false).toString()).apply();
            result.putExtra(Intent.EXTRA_RETURN_RESULT, IMPORT_SUCCESS).putExtra(EXTRA_GROUP_ID, groupId);
        } catch (IOException | JSONException | RuntimeException e) {
            Log("Import failed: " + e);
            result.putExtra(Intent.EXTRA_RETURN_RESULT, IMPORT_ERROR);
        }
        file.delete();
        LocalBroadcastManager.getInstance(context).sendBroadcast(result);
    }

    public static boolean hasGroup(Context context, String groupId) {
        return groups(context).contains(groupId);
    }

    /** Makes this group the active one (the card the phone presents); the others are disabled. */
    public static void enableGroup(Context context, String groupId) {
        SharedPreferences.Editor editor = groups(context).edit();
        for (Map.Entry<String, ?> group : groups(context).getAll().entrySet()) {
            try {
                JSONObject value = new JSONObject((String) group.getValue());
                editor.putString(group.getKey(), value.put("enabled", group.getKey().equals(groupId)).toString());
            } catch (JSONException e) {
                editor.remove(group.getKey());
            }
        }
        editor.apply();
    }

    /** Every group: its id and its settings as JSON text. */
    public static Map<String, ?> getGroups(Context context) {
        return groups(context).getAll();
    }

    /** The card number (hex) of the enabled group, or null. */
    public static String getActiveGroupNumber(Context context) {
        for (Object group : groups(context).getAll().values()) {
            try {
                JSONObject value = new JSONObject((String) group);
                if (value.getBoolean("enabled")) {
                    return value.getString("number");
                }
            } catch (JSONException ignored) {
            }
        }
        return null;
    }

    public static void removeGroups(Context context) {
        groups(context).edit().clear().apply();
    }

    private static SharedPreferences groups(Context context) {
        return context.getSharedPreferences("EsmartGroups", Context.MODE_PRIVATE);
    }
}
