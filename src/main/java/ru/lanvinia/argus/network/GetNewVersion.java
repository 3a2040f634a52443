package ru.lanvinia.argus.network;

import android.content.Context;

import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

import ru.lanvinia.argus.interfaces.HTTPRequestCallback;
import ru.lanvinia.argus.utils.App;

/**
 * Asks whether a newer version of the app than this one is out, and what is new in it (HTML).
 */
public class GetNewVersion extends BaseRequest {

    private final String url = "/getNewVersion";
    private boolean isNew;
    private String message = "";

    public GetNewVersion(Context context, HTTPRequestCallback responder) {
        super(responder);
    }

    public void send(Context context) {
        RequestParams params = new RequestParams();
        params.add("version", "" + App.version);
        params.add("platform", "android");
        HTTPClient.async_get(url, params, this);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, final JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        isNew = response.optBoolean("is_new");
        message = response.optString("message");
        if (requestResponder != null)
            requestResponder.httpCallbackSuccess(this);
    }

    public boolean versionIsNew() {
        return isNew;
    }

    /**
     * What is new, as HTML; empty when the server says nothing.
     */
    public String getMessage() {
        return message;
    }
}
