package ru.lanvinia.argus.utils;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.parent_part.models.FinancesItem;
import ru.lanvinia.argus.parent_part.models.OnePurchase;
import ru.lanvinia.argus.parent_part.models.PurchaseInDay;

/**
 * Small helpers: logins, dates, JSON from Gson's parsed maps, sizes, and a few system screens.
 */
public class OtherUtil {

    /** MainActivity.READ_STORAGE_PERMISSION_REQUEST_CODE: MainActivity passes the answer on. */
    private static final int READ_STORAGE_PERMISSION_REQUEST_CODE = 111;

    /** "Производитель Модель", e.g. "Google Pixel 6". */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        if (model.toLowerCase(Locale.ROOT).startsWith(manufacturer.toLowerCase(Locale.ROOT))) {
            return capitalize(model);
        }
        return (capitalize(manufacturer) + " " + model).trim();
    }

    /** The Android release, e.g. "14". */
    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
    }

    private static String capitalize(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    /**
     * The login as the server knows it: a phone number typed with spaces, brackets or dashes, or
     * starting with 8, becomes "+7XXXXXXXXXX"; anything else (a login or an e-mail) is only trimmed.
     */
    public static String formatLogin(String login) {
        if (login == null) {
            return "";
        }
        String trimmed = login.trim();
        if (!trimmed.matches("\\+?[0-9()\\-\\s]+")) {
            return trimmed;
        }
        String digits = trimmed.replaceAll("[^0-9]", "");
        if (digits.length() == 11 && (digits.startsWith("8") || digits.startsWith("7")) && !trimmed.startsWith("+")) {
            return "+7" + digits.substring(1);
        }
        if (digits.length() == 10 && digits.startsWith("9")) {
            return "+7" + digits;
        }
        return (trimmed.startsWith("+") ? "+" : "") + digits;
    }

    /**
     * A login formatted by formatLogin is valid when it is an e-mail, a phone number ("+" and 11
     * or 12 digits) or a login of letters, digits, ".", "_" and "-" (at least 3). With emailOnly
     * only an e-mail is.
     */
    public static boolean isValidLogin(String login, boolean emailOnly) {
        if (login == null || login.isEmpty()) {
            return false;
        }
        if (Patterns.EMAIL_ADDRESS.matcher(login).matches()) {
            return true;
        }
        if (emailOnly) {
            return false;
        }
        if (login.startsWith("+")) {
            return login.matches("\\+[0-9]{11,12}");
        }
        return login.matches("[\\p{L}0-9._\\-]{3,}");
    }

    /** Opens the app's page in the store app, or in the browser when there is none. */
    public static void openAppRating(Context context) {
        String packageName = context.getPackageName();
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(market);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(web);
        }
    }

    /** A list parsed by Gson (maps, lists, numbers, strings) as a JSONArray. */
    public static JSONArray convertArrayListToJSON(ArrayList list) {
        try {
            return new JSONArray(new Gson().toJson(list));
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONArray();
        }
    }

    /** A map parsed by Gson as a JSONObject. */
    public static JSONObject convertKeyValueToJSON(LinkedTreeMap map) {
        try {
            return new JSONObject(new Gson().toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * A date string written in one format rewritten in another, e.g. "2024-03-01" from
     * "yyyy-MM-dd" to "dd.MM.yyyy" gives "01.03.2024". "" for null; the value as it is when it
     * does not fit the first format.
     */
    public static String changeFormat(String value, String fromFormat, String toFormat) {
        if (value == null) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat(fromFormat, Locale.getDefault()).parse(value);
            return dateToStr(date, toFormat);
        } catch (ParseException e) {
            return value;
        }
    }

    public static String dateToStr(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /** The size of a file, or of everything in a folder, in megabytes. */
    public static double getFolderSize(File file) {
        return bytes(file) / (1024.0 * 1024.0);
    }

    private static long bytes(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long sum = 0;
        for (File child : children) {
            sum += bytes(child);
        }
        return sum;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** From Android 13 the permission is never granted and the system picker needs none. */
    public static boolean checkPermissionForReadExternalStorage(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the storage permission; the answer comes to the activity's onRequestPermissionsResult. */
    public static void requestPermissionForReadExternalStorage(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                READ_STORAGE_PERMISSION_REQUEST_CODE);
    }

    @SuppressWarnings("deprecation")
    public static boolean isEnabledBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static void openBluetoothSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Days of purchases, the latest day first. */
    public static ArrayList<PurchaseInDay> sortByDate(ArrayList<PurchaseInDay> days) {
        days.sort(Comparator.comparing(PurchaseInDay::getDate, Comparator.nullsLast(Comparator.reverseOrder())));
        return days;
    }

    /** Orders, the latest first (by their date and time). */
    public static ArrayList<OnePurchase> sortOrderByDate(ArrayList<OnePurchase> orders) {
        orders.sort(Comparator.comparing(OnePurchase::getDateTime, Comparator.reverseOrder()));
        return orders;
    }

    /** Operations of one day, the latest first. */
    public static ArrayList<FinancesItem> sortFinancesItemByDate(ArrayList<FinancesItem> items) {
        items.sort(Comparator.comparing(FinancesItem::getDateTime, Comparator.nullsLast(Comparator.reverseOrder())));
        return items;
    }

    /**
     * Marks in green the rules a new password meets (at least 8 characters, a lower- and an
     * upper-case Latin letter, a digit); true when it meets all of them.
     */
    public static boolean markPasswordRules(Context context, String password, TextView lengthRule, TextView lowerRule,
                                            TextView upperRule, TextView numberRule) {
        boolean length = password.length() >= 8;
        boolean lower = password.matches(".*[a-z].*");
        boolean upper = password.matches(".*[A-Z].*");
        boolean number = password.matches(".*[0-9].*");
        markRule(context, lengthRule, length);
        markRule(context, lowerRule, lower);
        markRule(context, upperRule, upper);
        markRule(context, numberRule, number);
        return length && lower && upper && number;
    }

    private static void markRule(Context context, TextView rule, boolean done) {
        rule.setTextColor(ContextCompat.getColor(context, done ? R.color.green_500 : R.color.secondaryText));
    }
}
