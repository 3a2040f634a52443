/*
 * An OkHttp interceptor whose level can change at runtime: intercept reads the level per call,
 * logs the outgoing side, proceeds, then logs the answer with its duration. The answer's body is
 * read through peekBody, so the caller still gets an unconsumed stream.
 */
package ru.lanvinia.argus.utils;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Logs the app's requests and answers to logcat (tag "OkHttp"), like OkHttp's logging
 * interceptor: the request and status lines (BASIC), the headers too (HEADERS), and text bodies
 * (BODY). Added last among the application interceptors, so it shows the headers added before it.
 */
public class MyHttpLoggingInterceptor implements Interceptor {

    public enum Level { NONE, BASIC, HEADERS, BODY }

    private static final String TAG = "OkHttp";
    /** Longer bodies are cut in the log; the answer itself is left whole. */
    private static final long MAX_LOGGED_BODY = 64 * 1024;

    /**
     * Volatile so a level set on one thread is seen by OkHttp's threads; NONE until set, so
     * nothing is logged by default.
     */
    private volatile Level level = Level.NONE;

    public MyHttpLoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // With NONE the request goes on untouched, not even timed.
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        boolean headers = level == Level.HEADERS || level == Level.BODY;
        boolean bodies = level == Level.BODY;

        Log.d(TAG, "--> " + request.method() + " " + request.url());
        if (headers) {
            logHeaders(request.headers());
            RequestBody body = request.body();
            if (bodies && body != null && isText(body.contentType())) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                // Logs at most MAX_LOGGED_BODY bytes decoded as UTF-8: a 100 KB JSON body shows
                // only its first 64 KB.
                Log.d(TAG, buffer.readString(Math.min(buffer.size(), MAX_LOGGED_BODY), StandardCharsets.UTF_8));
            }
            Log.d(TAG, "--> END " + request.method());
        }

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(TAG, "<-- HTTP FAILED: " + e);
            throw e;
        }
        // Nanoseconds to milliseconds: 250,000,000 ns gives 250 ms.
        long tookMs = (System.nanoTime() - start) / 1_000_000;
        // response.request() is the request finally answered, so after a redirect the logged URL
        // is the last one.
        Log.d(TAG, "<-- " + response.code() + " " + response.message() + " " + response.request().url() + " (" + tookMs + "ms)");
        if (headers) {
            logHeaders(response.headers());
            ResponseBody body = response.body();
            if (bodies && body != null && isText(body.contentType())) {
                // peekBody buffers up to MAX_LOGGED_BODY bytes without consuming the real body.
                Log.d(TAG, response.peekBody(MAX_LOGGED_BODY).string());
            }
            Log.d(TAG, "<-- END HTTP");
        }
        return response;
    }

    private static void logHeaders(Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            Log.d(TAG, headers.name(i) + ": " + headers.value(i));
        }
    }

    private static boolean isText(MediaType type) {
        return type == null || "text".equals(type.type()) || type.subtype().contains("json")
                || type.subtype().contains("xml") || type.subtype().contains("x-www-form-urlencoded");
    }
}
