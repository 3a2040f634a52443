package ru.lanvinia.argus.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.loopj.android.http.SyncHttpClient;

/**
 * The loopj client of the app's server. BASE_URL is the server found at sign-in, with no slash at
 * the end ("https://host/mobile/v3"); the Retrofit clients are built on it too.
 */
public class HTTPClient {

    public static String BASE_URL = "https://api.service.example/mobile/v3";

    private static final AsyncHttpClient asyncClient = new AsyncHttpClient();
    private static final SyncHttpClient syncClient = new SyncHttpClient();

    /**
     * GET BASE_URL + path; the handler is called back on the calling thread's looper.
     */
    public static void async_get(String path, RequestParams params, ResponseHandlerInterface handler) {
        asyncClient.get(BASE_URL + path, params, handler);
    }

    /**
     * GET BASE_URL + path on the calling thread (for threads with no looper, such as the push service).
     */
    public static void sync_get(String path, RequestParams params, ResponseHandlerInterface handler) {
        syncClient.get(BASE_URL + path, params, handler);
    }
}
