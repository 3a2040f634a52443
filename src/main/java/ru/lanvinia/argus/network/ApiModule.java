/*
 * Builds the Retrofit ArgusApi client, which uses RxJava call adapters, on an OkHttp client whose
 * first interceptor stamps each request with app and device identity headers, plus auth headers
 * when a token exists. One on-disk Cache is created lazily behind a synchronized getter and shared
 * by every client built here. OfflineCacheInterceptor rewrites requests to accept stale cached
 * data while the device is offline. NetworkCacheInterceptor copies a request's Cache-Control onto
 * the server response, so the cache stores that response under the request's rule.
 */
package ru.lanvinia.argus.network;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.lanvinia.argus.core.Config;
import ru.lanvinia.argus.utils.App;
import ru.lanvinia.argus.utils.MyHttpLoggingInterceptor;
import ru.lanvinia.argus.utils.NetworkUtil;
import ru.lanvinia.argus.utils.OtherUtil;

public class ApiModule {

    public static final String CACHE_CONTROL = "Cache-Control";
    private static final long CONNECT_TIMEOUT_SECONDS = 25;
    private static final long READ_TIMEOUT_SECONDS = 25;
    private static final String APP_NAME = "argus.school";


    /**
     * Created lazily by getCache and reused by each client that getArgusApi builds; only read or
     * replaced inside the synchronized getter.
     */
    private static Cache sCache;

    /**
     * Synchronized so that concurrent first calls create a single Cache. The Cache is replaced
     * when the app's cache directory resolves to a different path. The size limit is 10*1024*1024
     * = 10,485,760 bytes.
     */
    private static synchronized Cache getCache() {
        File offlineCacheDir = new File(App.getContext().getCacheDir(),"offlineCache6");
        if (sCache == null || !sCache.directory().equals(offlineCacheDir)) {
            sCache = new Cache(offlineCacheDir,10*1024*1024);
        }
        return sCache;
    }

    /**
     * Each call builds a new OkHttp client and Retrofit instance; all of them share one Cache.
     */
    public static ArgusApi getArgusApi() {

        //Initialize cache
        MyHttpLoggingInterceptor loggingInterceptor = new MyHttpLoggingInterceptor();
        loggingInterceptor.setLevel(MyHttpLoggingInterceptor.Level.BODY);

        Cache cache = getCache();

        OkHttpClient.Builder okClientBuilder = OkHttpClientGeneratorKt.okHttpClientBuilder();
        // Added before the other application interceptors, so it runs first. Values are read per
        // request, so a later token or config change also applies to clients built earlier.
        // addHeader appends, so a header the caller already set is sent twice.
        okClientBuilder.addInterceptor(chain -> {
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder()
                    .addHeader("Argus-Mobile-App-Version", "" + App.version)
                    .addHeader("Argus-Mobile-App-Type", APP_NAME)
                    .addHeader("Argus-Mobile-App-UUID", Config.Companion.getUUID())
                    .addHeader("Argus-Mobile-Client-Name", OtherUtil.getDeviceName())
                    .addHeader("Argus-Mobile-Client-UUID", App.fingerPrint)
                    .addHeader("Argus-Mobile-Client-Version", OtherUtil.getAndroidVersion())
                    .addHeader("Argus-Mobile-Client-Platform", "Android")
                    .method(request.method(), request.body());

            if(Config.Companion.isRosOhrana()){
                requestBuilder.addHeader("Argus-Mobile-App-Dealer", "piter.argus.school");
            }


            // Example: a logged-in request whose full URL string contains "acquiring", such as a
            // path segment /acquiring/, also gets the SDK version header. Requests without a token
            // get none of these three headers.
            if (App.getAuthToken() != null){
                requestBuilder.addHeader("Argus-Auth-Token", App.getAuthToken());
                requestBuilder.addHeader("Argus-Mobile-Client-Token", App.getAuthToken());
                if(chain.request().url().toString().contains("acquiring")) {
                    requestBuilder.addHeader("Argus-Android-SDK-Version", ""+App.getSdkVersion());
                }
                requestBuilder.url(chain.request().url().newBuilder().build());
            }
            return chain.proceed(requestBuilder.build());
        })
                .cache(cache)
                .addNetworkInterceptor(new NetworkCacheInterceptor())
                .addInterceptor(new OfflineCacheInterceptor())
                .addInterceptor(loggingInterceptor)
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();



        // Retrofit requires a base URL that ends in "/", which is why a slash is appended.
        // Relative paths in ArgusApi resolve against this base URL.
        Retrofit.Builder builder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .client(okClientBuilder.build())
                .baseUrl(HTTPClient.BASE_URL + "/");

        // Lets ArgusApi methods return RxJava types instead of plain Call objects.
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());

        return builder.build().create(ArgusApi.class);
    }



    public static class NetworkCacheInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String cacheControl = request.header(CACHE_CONTROL);

            Request cacheRequest = request.newBuilder()
                    .build();

            Response response = chain.proceed(cacheRequest);

            return (cacheControl == null) ? response.newBuilder().build() :
                    response.newBuilder()
                            .removeHeader("Pragma")
                            .removeHeader(CACHE_CONTROL)
                            .header(CACHE_CONTROL, cacheControl)
                            .build();
        }
    }


    /**
     * Application interceptor. When NetworkUtil reports no connection, it replaces the request's
     * Cache-Control with max-stale of one minute (60 seconds). The cache may then return a stored
     * response up to a minute past its expiry. Requests made while online pass through untouched.
     */
    public static class OfflineCacheInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            if (!NetworkUtil.isOnline(App.getContext())) {
                CacheControl cacheControl = new CacheControl.Builder()
                        .maxStale(1, TimeUnit.MINUTES)
                        .build();

                request = request.newBuilder()
                        .removeHeader(CACHE_CONTROL)
                        .header(CACHE_CONTROL, cacheControl.toString())
                        .build();
            }

            return chain.proceed(request);
        }
    }

}
