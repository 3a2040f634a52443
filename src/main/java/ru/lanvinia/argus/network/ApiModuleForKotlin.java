/*
 * Builds the ArgusApiKt Retrofit client. Its request headers and auth logic match ApiModule, but
 * it uses 20-second timeouts, a lenient Gson converter, and the cnradapter
 * NetworkResponseAdapterFactory instead of RxJava. getArgusApi is an instance method, and each
 * call builds a new OkHttp client. No Cache is attached to that client. The two nested
 * interceptors only rewrite Cache-Control headers on requests and responses.
 */
package ru.lanvinia.argus.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.lanvinia.argus.core.ArgusApiKt;
import ru.lanvinia.argus.core.Config;
import ru.lanvinia.argus.utils.App;
import ru.lanvinia.argus.utils.MyHttpLoggingInterceptor;
import ru.lanvinia.argus.utils.NetworkUtil;
import ru.lanvinia.argus.utils.OtherUtil;

public class ApiModuleForKotlin {

    public static final String CACHE_CONTROL = "Cache-Control";
    private static final long CONNECT_TIMEOUT_SECONDS = 20;
    private static final long READ_TIMEOUT_SECONDS = 20;
    public static final String APP_NAME = "argus.school";


    /**
     * Each call assembles a fresh interceptor chain and Retrofit instance, so callers should keep
     * the returned ArgusApiKt rather than call this per request.
     */
    public ArgusApiKt getArgusApi() {

        MyHttpLoggingInterceptor loggingInterceptor = new MyHttpLoggingInterceptor();
        loggingInterceptor.setLevel(MyHttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder okClientBuilder = OkHttpClientGeneratorKt.okHttpClientBuilder();
        // Runs first among the application interceptors. It reads the identity values, the config
        // flag and the token per request, so changes apply to clients already built. Headers are
        // appended with addHeader, so any value the caller already set is duplicated.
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


            // Token headers are added only when a token exists. The SDK version is sent only for
            // URLs whose string contains "acquiring", for example .../acquiring/pay.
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
                .addNetworkInterceptor(new NetworkCacheInterceptor())
                .addInterceptor(new OfflineCacheInterceptor())
                .addInterceptor(loggingInterceptor)
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();

        // Lenient parsing lets Gson accept JSON that strict mode rejects, such as unquoted names
        // or single-quoted strings.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // The base URL gets a trailing "/" because Retrofit requires one. The call adapter lets
        // ArgusApiKt methods return the cnradapter library's response wrapper.
        Retrofit.Builder builder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new NetworkResponseAdapterFactory())
                .client(okClientBuilder.build())
                .baseUrl(HTTPClient.BASE_URL + "/");



        return builder.build().create(ArgusApiKt.class);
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
     * While NetworkUtil reports the device offline, it swaps the request's Cache-Control for
     * max-stale of 60 seconds. Online requests are forwarded as they are.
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
