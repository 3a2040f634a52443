/*
 * Sends an unregister request for the stored push token: send reads the auth and push tokens from
 * Prefs and starts an asynchronous GET through HTTPClient, with this object as the response
 * handler. Every success overload reports httpCallbackSuccess and every failure overload reports
 * httpCallbackError to the responder, when one was given. Unlike BaseRequest, it logs nothing.
 */
package ru.lanvinia.argus.network;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.lanvinia.argus.interfaces.HTTPRequestCallback;
import ru.lanvinia.argus.utils.Prefs;

public class DeleteGCMToken extends JsonHttpResponseHandler
{
	Context context; 
	/**
	 * May be null; each callback checks it first, so a null responder just drops the result.
	 */
	private HTTPRequestCallback requestResponder;
	
	private String url = "/unregisterGCM";
		
	
	public DeleteGCMToken(Context context, HTTPRequestCallback responder)
	{
		this.context = context;
		this.requestResponder = responder;
	}
	
	public void send()
	{
		String authToken = Prefs.getString(context, "authToken");
		String gcmToken = Prefs.getString(context, "gcmToken");
		// TextUtils.isEmpty treats both null and "" as empty, so with no stored push token the
		// method returns before any request and the responder gets neither callback.
		if(TextUtils.isEmpty(gcmToken))
			return;
		
		RequestParams params = new RequestParams();
        params.add("authToken", authToken);
        params.add("gcmToken", gcmToken);
		// Returns at once; the outcome arrives later through the onSuccess or onFailure overload
		// matching the response body type.
		HTTPClient.async_get(url, params, this);
	}
	
	/**
	 * Success
	 * */
	@Override
	public void onSuccess(int statusCode, Header[] headers, final JSONObject response) 
	{
		super.onSuccess(statusCode, headers, response);
		if(requestResponder != null)
			requestResponder.httpCallbackSuccess(this);
	}

	/**
	 * Success
	 * */
	@Override
	public void onSuccess(int statusCode, Header[] headers, final JSONArray response) 
	{
		super.onSuccess(statusCode, headers, response);
		if(requestResponder != null)
			requestResponder.httpCallbackSuccess(this);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) 
	{
		super.onFailure(statusCode, headers, error, errorResponse);
        if(requestResponder != null)
        	requestResponder.httpCallbackError(this, statusCode, error);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error, JSONArray errorResponse) 
	{
		super.onFailure(statusCode, headers, error, errorResponse);
        if(requestResponder != null)
        	requestResponder.httpCallbackError(this, statusCode, error);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString,  Throwable error) 
	{
		super.onFailure(statusCode, headers, responseString, error);
        if(requestResponder != null)
        	requestResponder.httpCallbackError(this, statusCode, error);
	}
	
	/**
	 * Success<br/>
	 * */
	@Override
	public void onSuccess(int statusCode, Header[] headers, final String responseString) 
	{
		// A plain-text success body is reported the same as JSON, so any 2xx reply counts as a
		// successful unregister.
		super.onSuccess(statusCode, headers, responseString);
        if(requestResponder != null)
			requestResponder.httpCallbackSuccess(this);
	}

}
