/*
 * Fetches the signed-in user's profile and copies it into the User singleton, preferences, the
 * FamilyMember student registry and the user's identifier map. send issues an asynchronous GET
 * with the stored auth token. On a JSON-object reply, onSuccess does all these updates, stores the
 * raw JSON for getResult, then notifies the callback. The array and string success overloads
 * notify success without updating anything or setting a result. Each failure overload passes the
 * status and throwable to the callback.
 */
package ru.lanvinia.argus.parent_part.network;

import android.content.Context;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lanvinia.argus.interfaces.HTTPRequestCallback;
import ru.lanvinia.argus.network.HTTPClient;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.IdentificationDevice;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.utils.Prefs;

public class GetUserInfo extends JsonHttpResponseHandler {

    private HTTPRequestCallback requestResponder;
    Context context;
    private String url = "/getUserInfo";
    /**
     * Holds the raw reply, set even if parsing stopped part way. It is null until a JSON-object
     * success arrives.
     */
    private JSONObject result;

    public GetUserInfo(Context ctx, HTTPRequestCallback requestResponder) {
        super();
        this.requestResponder = requestResponder;
        this.context = ctx;
    }

    public void send() {
        RequestParams params = new RequestParams();
        params.add("authToken", Prefs.getString(context, "authToken"));
        HTTPClient.async_get(url, params, this);
    }

    public JSONObject getResult() {
        return result;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject result) {
        super.onSuccess(statusCode, headers, result);
        try {
            // phone, mail, birthday and city are required. If any is missing, the JSONException
            // skips every later update, including the family and identifier steps, yet the
            // callback still reports success.
            User.getInstance(context).setPhone(result.getString("phone"));
            User.getInstance(context).setMail(result.getString("mail"));
            User.getInstance(context).setBirthDate(result.getString("birthday"));
            User.getInstance(context).setAddress(result.getString("city"));
            if (result.has("klass")) {
                User.getInstance(context).setClassRoom(result.getString("klass"));
                // Stored from the User value just set, so preferences and the singleton hold the
                // same string.
                Prefs.putString(context, "klass", User.getInstance(context).getClassRoom());
            }
            if (result.has("school")) {
                User.getInstance(context).setSchool(result.getString("school"));
                Prefs.putString(context, "school", User.getInstance(context).getSchool());
            }
            // Optional fields are written only when present. A reply without klass or school
            // therefore leaves the previously stored preference value in place.
            Prefs.putString(context, "birthday", User.getInstance(context).getBirthDate());
            Prefs.putString(context, "phone", User.getInstance(context).getPhone());
            Prefs.putString(context, "mail", User.getInstance(context).getMail());
            Prefs.putString(context, "address", User.getInstance(context).getAddress());

            // Only students already in FamilyMember's registry are updated, copying school, email,
            // phone, genitive and dative names, birthday and activation. Family entries unknown to
            // the registry are ignored, not added.
            for (FamilyMember member : FamilyMember.getStudents(result.getJSONArray("family").toString())) {
                if (FamilyMember.getStudents().containsKey(member.getId())) {
                    FamilyMember.getStudents().get(member.getId()).setSchool(member.getSchool());
                    FamilyMember.getStudents().get(member.getId()).setEmail(member.getEmail());
                    FamilyMember.getStudents().get(member.getId()).setPhone(member.getPhone());
                    FamilyMember.getStudents().get(member.getId()).setGenitive_name(member.getGenitive_name());
                    FamilyMember.getStudents().get(member.getId()).setDative_name(member.getDative_name());
                    FamilyMember.getStudents().get(member.getId()).setBirthDay(member.getBirthDay());
                    FamilyMember.getStudents().get(member.getId()).setActivated(member.isActivated());
                }
            }

            if (result.has("identifiers")) {
                JSONObject identifier;
                for (int i = 0; i < result.getJSONArray("identifiers").length(); i++) {
                    identifier = result.getJSONArray("identifiers").getJSONObject(i);
                    // Keyed by type, so a later identifier of the same type replaces an earlier
                    // one. Entries of other types from earlier calls stay in the map.
                    User.getInstance(context).identificators.put(identifier.getString("type"),
                            new IdentificationDevice(identifier.getString("type"), identifier.getString("number")));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Assigned before the callback, so getResult is set when httpCallbackSuccess runs.
        this.result = result;
        if (this.requestResponder != null) {
            this.requestResponder.httpCallbackSuccess(this);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
        super.onSuccess(statusCode, headers, response);
        if (this.requestResponder != null) {
            this.requestResponder.httpCallbackSuccess(this);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        super.onSuccess(statusCode, headers, responseString);
        if (this.requestResponder != null) {
            this.requestResponder.httpCallbackSuccess(this);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        if (this.requestResponder != null) {
            this.requestResponder.httpCallbackError(this, statusCode, throwable);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        if (this.requestResponder != null) {
            this.requestResponder.httpCallbackError(this, statusCode, throwable);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        if (this.requestResponder != null) {
            this.requestResponder.httpCallbackError(this, statusCode, throwable);
        }
    }
}
