package ru.lanvinia.argus.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.zenravel.libesmartvirtualcard.external.LibEsmartVirtualCard;

import java.util.UUID;

import ru.lanvinia.argus.network.HTTPClient;

/**
 * The app-wide state the requests need: the context, the signed-in token and the values of the
 * identification headers. On start it takes back what was saved for a restart: the token and the
 * server found at sign-in (CURRENT_SERVER). AppKt extends it and starts Koin.
 */
public class App extends Application {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    /** The signed-in token; null when signed out (the requests then carry no token headers). */
    public static String authToken;
    /** The app's versionCode. */
    public static int version;
    /** This installation's id, made once and kept in Prefs. */
    public static String fingerPrint = "";

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        fingerPrint = Prefs.getString(this, "fingerPrint");
        if (fingerPrint == null) {
            fingerPrint = UUID.randomUUID().toString();
            Prefs.putString(this, "fingerPrint", fingerPrint);
        }
        authToken = Prefs.getString(this, "authToken");
        String server = Prefs.getString(this, "CURRENT_SERVER");
        if (server != null) {
            HTTPClient.BASE_URL = server;
        }
    }

    public static Context getContext() {
        return context;
    }

    public static String getAuthToken() {
        return authToken;
    }

    /**
     * Changes the token the requests carry; saving it for a restart is up to the caller (Prefs
     * "authToken").
     */
    public static void setAuthToken(String token) {
        authToken = token;
    }

    /**
     * Starts the virtual-card library (its BLE service) and imports the card settings ESmart wrote:
     * the result comes as IntentActions.IMPORT_STATUS_UPDATE. Warning 4: BLE cannot advertise here.
     */
    public void initEsmart() {
        LibEsmartVirtualCard.init(this, code -> Log.w("ESmart", "library warning " + code));
        LibEsmartVirtualCard.importSettings();
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
