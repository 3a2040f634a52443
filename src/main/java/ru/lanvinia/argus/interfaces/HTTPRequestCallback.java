package ru.lanvinia.argus.interfaces;

import com.loopj.android.http.ResponseHandlerInterface;

/**
 * Result of a loopj request (network/HTTPClient); the request itself is passed back so the
 * receiver can tell requests apart and read what they parsed.
 */
public interface HTTPRequestCallback {
    void httpCallbackSuccess(ResponseHandlerInterface request);

    void httpCallbackError(ResponseHandlerInterface request, int statusCode, Throwable error);
}
