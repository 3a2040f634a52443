/*
 * Wraps the auth endpoints as Rx streams. Each public request builds its body, calls either the
 * shared API client or, for the server lookup, a Retrofit client built on the spot, and then runs
 * on IO threads and reports on the main thread. Map answers are turned into JSONObject by toJSON.
 * parseAuthData is the only method that writes state: it stores a login answer in Prefs, in User
 * and in FamilyMember.
 */
package ru.lanvinia.argus.parent_part.new_auth.models;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.lanvinia.argus.network.HTTPClient;
import ru.lanvinia.argus.network.OkHttpClientGeneratorKt;
import ru.lanvinia.argus.parent_part.models.BaseRepository;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.utils.App;
import ru.lanvinia.argus.utils.OtherUtil;
import ru.lanvinia.argus.utils.Prefs;

import rx.Observable;

/**
 * Sign-in, registration and password change requests. The server is taken from
 * HTTPClient.BASE_URL when the repository is created: the presenters set it before the server
 * lookup.
 */
public class AuthRepository extends BaseRepository {

    /**
     * Server lookup by login (ArgusApi has none): the login's licence flags; 404 means the login is
     * not registered.
     */
    private interface ServerLookup {
        @GET("auth/server")
        Observable<Object> findServer(@Query("login") String login);
    }

    public Observable<JSONObject> findServer(String login) {
        // A new Retrofit client is built on every call, so it uses whatever HTTPClient.BASE_URL
        // holds at that moment. The trailing "/" is needed because Retrofit rejects a base URL
        // that does not end in a slash.
        ServerLookup lookup = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(OkHttpClientGeneratorKt.okHttpClientBuilder().build())
                .baseUrl(HTTPClient.BASE_URL + "/")
                .build()
                .create(ServerLookup.class);
        // The Gson map body becomes a JSONObject. A non-2xx answer such as 404 reaches the
        // subscriber as an error, not as a value.
        return lookup.findServer(login).map(AuthRepository::toJSON).compose(applySchedulers());
    }

    public Observable<JSONObject> checkLicense(String login) {
        // Makes the same map-to-JSONObject conversion as findServer, but through the shared API
        // client.
        return api.checkLicense(login).map(AuthRepository::toJSON).compose(applySchedulers());
    }

    public Observable<Object> setReadAgreement(String login) {
        HashMap<String, String> body = new HashMap<>();
        body.put("login", login);
        return api.setReadAgreement(body).compose(applySchedulers());
    }

    public Observable<Object> requestCode(String login) {
        HashMap<String, String> body = new HashMap<>();
        body.put("login", login);
        return api.requestCode(body).compose(applySchedulers());
    }

    public Observable<Object> checkConfirmationCode(String login, String code) {
        HashMap<String, String> body = new HashMap<>();
        body.put("login", login);
        body.put("code", code);
        return api.checkConfirmationCode(body).compose(applySchedulers());
    }

    /**
     * A new password with a confirmed code (password recovery and activation).
     */
    public Observable<Object> resetPassword(String login, String code, String password) {
        HashMap<String, String> body = new HashMap<>();
        body.put("login", login);
        body.put("code", code);
        body.put("password", password);
        return api.resetPassword(body).compose(applySchedulers());
    }

    /**
     * A new password for the signed-in account and, with a confirmed code, its new login (login
     * and code are null when the login does not change).
     */
    public Observable<Object> updateAccount(String login, String code, String password) {
        HashMap<String, String> body = new HashMap<>();
        // When login is null, neither the login nor the code is sent, even if a code was passed.
        // The password is sent in every case.
        if (login != null) {
            body.put("login", login);
            body.put("code", code);
        }
        body.put("password", password);
        return api.updatePassword(body).compose(applySchedulers());
    }

    public Observable<JSONObject> tryLogin(Context context, String login, String password) {
        // Without a saved login the server answers with no token, and sign-in is asked for again.
        AuthBodyModel body = new AuthBodyModel(login == null ? "" : login, password == null ? "" : password,
                App.fingerPrint, "Android", OtherUtil.getDeviceName(), "" + App.version);
        // The answer comes back as a JSONObject, the form that parseAuthData takes.
        return api.tryLogin(body).map(AuthRepository::toJSON).compose(applySchedulers());
    }

    /**
     * Saves the sign-in data (token, children, user data) in Prefs and in User.
     *
     * @return 0 or an error code (401: a response without a token)
     */
    public static int parseAuthData(Context context, JSONObject data) {
        // When authToken is missing, the method returns before anything is written, so the
        // previous token and profile stay in place.
        if (!data.has("authToken")) {
            return 401;
        }
        String token = data.optString("authToken");
        App.setAuthToken(token);
        Prefs.putString(context, "authToken", token);
        JSONArray students = data.optJSONArray("students");
        // If "students" is missing or is not an array, an empty array is saved, which overwrites
        // the stored children.
        students = students == null ? new JSONArray() : students;
        // MainActivity asks for the unread counts together with the re-login: counts that already
        // arrived stay with the students here and when MainActivity parses the saved students again
        try {
            // Parsing the array again from its text means the newEvent values written below go
            // into a separate copy, not into the array held by data.
            students = new JSONArray(students.toString());
            for (int i = 0; i < students.length(); i++) {
                // Looks up each incoming id in FamilyMember.getStudents(). A student that is not
                // found keeps whatever newEvent the server sent, or none.
                FamilyMember known = FamilyMember.getStudents().get(students.getJSONObject(i).optInt("id"));
                if (known != null) students.getJSONObject(i).put("newEvent", known.getNewEvent());
            }
        } catch (JSONException ignored) {
        }
        // The save runs even after a JSONException. The students are then parsed back from Prefs,
        // so the in-memory students match the stored text.
        Prefs.putString(context, "students", students.toString());
        FamilyMember.parseStudents(Prefs.getString(context, "students"));

        User user = User.getInstance(context);
        // optInt gives 0 when userId is missing or not a number, and that 0 is what gets stored.
        user.setUserId(data.optInt("userId"));
        // Prefs reads ints but has no writer: the same preferences file as Prefs
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt("userId", user.getUserId()).apply();
        user.setUserName(save(context, data, "userName"));
        user.setPhotoUrl(save(context, data, "photoUrl"));
        user.setSchool(save(context, data, "school"));
        user.setClassRoom(save(context, data, "classRoom"));
        user.setBirthDate(save(context, data, "birthDate"));
        user.setMail(save(context, data, "mail"));
        user.setProjectName(save(context, data, "projectName"));
        user.setProjectPhone(save(context, data, "projectPhone"));
        user.setPersonalAccountNumber(save(context, data, "personalAccountNumber"));
        // isParent falls back to true when the key is absent or cannot be read as a boolean. Every
        // other flag falls back to false.
        user.setIsParent(save(context, data, "isParent", true));
        user.setIsFemale(save(context, data, "isFemale", false));
        user.setAcquiringEnabled(save(context, data, "acquiringEnabled", false));
        user.setUnlockIdentifierAllowed(save(context, data, "identifier_unlock_allowed", false));
        user.setRequiredRecoveryPasswordOnMail(save(context, data, "requiredRecoveryPasswordOnMail", false));
        user.setShowParentBalance(save(context, data, "showParentBalance", false));

        JSONArray services = data.optJSONArray("servicesWithExternalManagement");
        services = services == null ? new JSONArray() : services;
        Prefs.putString(context, "servicesWithExternalManagement", services.toString());
        // The set is cleared first so that services from an earlier sign-in do not carry over.
        user.servicesWithExternalManagement.clear();
        for (int i = 0; i < services.length(); i++) {
            user.servicesWithExternalManagement.add(services.optString(i));
        }
        JSONArray cafeteriaAccess = data.optJSONArray("cafeteriaAccess");
        // A missing cafeteriaAccess stores null in Prefs and passes null to User, rather than an
        // empty array as is done for students and services.
        String access = cafeteriaAccess == null ? null : cafeteriaAccess.toString();
        Prefs.putString(context, "CAFETERIA_ACCESS", access);
        user.cafeteriaAccessFromGson(access);
        // The only results are 0 here and 401 for a missing token.
        return 0;
    }

    public Observable<HashSet<String>> getRegistrationLoginType() {
        return api.getRegistrationSettings().map(settings -> {
            HashSet<String> types = new HashSet<>();
            // The cast expects the settings body to be a JSON object. A "registration" value that
            // is not a list gives an empty set. Entries are stored as text and duplicates
            // collapse; a Gson number such as 1 becomes "1.0".
            Object registration = ((Map<?, ?>) settings).get("registration");
            if (registration instanceof List) {
                for (Object type : (List<?>) registration) {
                    types.add(String.valueOf(type));
                }
            }
            return types;
        }).compose(applySchedulers());
    }

    public Observable<HashMap<String, String>> getUrlsInformation() {
        return api.getUrlsInfo().map(documents -> {
            HashMap<String, String> urls = new HashMap<>();
            // Every key and value is turned into text with String.valueOf, so a JSON null becomes
            // "null" and the number 2 becomes "2.0".
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) documents).entrySet()) {
                urls.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
            return urls;
        }).compose(applySchedulers());
    }

    /**
     * @param secondName last name
     * @param thirdName  middle name
     */
    public Observable<Object> checkRegistration(String login, String firstName, String secondName, String thirdName) {
        HashMap<String, String> body = new HashMap<>();
        body.put("login", login);
        body.put("first_name", firstName);
        // secondName and thirdName go out under the server's last_name and middle_name keys.
        body.put("last_name", secondName);
        body.put("middle_name", thirdName);
        return api.tryRegisterUser(body).compose(applySchedulers());
    }

    private static JSONObject toJSON(Object response) {
        // If an answer is not a JSON object, the cast throws ClassCastException inside map, and
        // the subscriber receives it as an error.
        return new JSONObject((Map<?, ?>) response);
    }

    private static String save(Context context, JSONObject data, String key) {
        // isNull is checked first because optString would turn a JSON null into the text "null". A
        // missing key also gives null, which is then saved.
        String value = data.isNull(key) ? null : data.optString(key);
        Prefs.putString(context, key, value);
        return value;
    }

    private static boolean save(Context context, JSONObject data, String key, boolean fallback) {
        boolean value = data.optBoolean(key, fallback);
        Prefs.putBoolean(context, key, value);
        return value;
    }
}
