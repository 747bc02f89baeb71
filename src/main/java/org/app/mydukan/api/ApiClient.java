package org.app.mydukan.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.app.mydukan.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit ApiService of the app. The server's address is a setting: the string
 * resource api_base_url, or the one given to setBaseUrl.
 */
public class ApiClient {
    private static String baseUrl;
    private static ApiService service;
    private static OkHttpClient httpClient;

    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
        service = null;
    }

    /** The server's address: the one given to setBaseUrl, else the api_base_url resource. */
    public static synchronized String getBaseUrl(Context context) {
        if (baseUrl == null && context != null) {
            baseUrl = context.getString(R.string.api_base_url);
        }
        return baseUrl;
    }

    public static synchronized ApiService getService(Context context) {
        if (service == null) {
            if (baseUrl == null) {
                baseUrl = context.getString(R.string.api_base_url);
            }
            httpClient = new OkHttpClient();
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    // answers are handed to the screens on the main thread, as Retrofit does on a device
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    /** The HTTP client of the service last built, or null. */
    public static synchronized OkHttpClient getHttpClient() {
        return httpClient;
    }

    public static ApiService getApiService(Context context) {
        return getService(context);
    }

    public static ApiService getClient(Context context) {
        return getService(context);
    }

    public static ApiService getInstance(Context context) {
        return getService(context);
    }

    public static ApiService getApi(Context context) {
        return getService(context);
    }

    public static ApiService getApiServiceInstance(Context context) {
        return getService(context);
    }

    public static ApiService getUserService(Context context) {
        return getService(context);
    }

    public static ApiService getFeedService(Context context) {
        return getService(context);
    }

    public static ApiService getPollService(Context context) {
        return getService(context);
    }

    public static ApiService getTransactionService(Context context) {
        return getService(context);
    }
}
