/*
 * Adapts loopj's JSON response handler so that request failures are logged and forwarded to an
 * HTTPRequestCallback, while successful responses only go to the library's default handling.
 * Subclasses supply the request itself and override onSuccess to report results.
 */
package ru.lanvinia.argus.network;

import android.util.Log;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.lanvinia.argus.interfaces.HTTPRequestCallback;

/**
 * Base class for http requests
 * */
public class BaseRequest extends JsonHttpResponseHandler
{
	/**
	 * May be null; every failure path checks it before calling, so a handler built without a
	 * responder only logs errors.
	 */
	protected HTTPRequestCallback requestResponder;

	public BaseRequest(HTTPRequestCallback responder)
	{
		requestResponder = responder;
	}
	

	/**
	 * Success
	 * */
	@Override
	public void onSuccess(int statusCode, Header[] headers, final JSONObject response)
	{
		// Only delegates to the superclass, so no success callback reaches requestResponder unless
		// a subclass overrides this.
		super.onSuccess(statusCode, headers, response);
	}

	/**
	 * Success
	 * */
	@Override
	public void onSuccess(int statusCode, Header[] headers, final JSONArray response) 
	{
		super.onSuccess(statusCode, headers, response);
	}

	/**
	 * Success
	 * */
	@Override
	public void onSuccess(int statusCode, Header[] headers, final String responseString) 
	{
		super.onSuccess(statusCode, headers, responseString);
	}

	/**
	 * @param statusCode - http код ответа
	 * */
	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) 
	{
		super.onFailure(statusCode, headers, error, errorResponse);
		// Each failure overload logs the error message, then passes the handler itself, the status
		// code and the throwable to the responder, so it can tell which request failed.
		Log.d("request ERROR", "code " + error.getMessage());
        if(requestResponder != null)
        	requestResponder.httpCallbackError(this, statusCode, error);
	}

	/**
	 * @param statusCode - http код ответа
	 * */
	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error, JSONArray errorResponse) 
	{
		super.onFailure(statusCode, headers, error, errorResponse);
		Log.d("request ERROR", "code " + error.getMessage());
        if(requestResponder != null)
        	requestResponder.httpCallbackError(this, statusCode, error);
	}

	/**
	 * @param statusCode - http код ответа
	 * */
	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString,  Throwable error) 
	{
		super.onFailure(statusCode, headers, responseString, error);
		Log.d("request ERROR", "code " + error.getMessage());
        if(requestResponder != null)
        	requestResponder.httpCallbackError(this, statusCode, error);
	}
}
