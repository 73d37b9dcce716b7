/*
 * Builds a new Retrofit on every call, with Gson conversion and with callbacks delivered through
 * the main looper.
 */
package com.prisazo.trueid.number.locator.mobile.NumberSearch;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the number-validation API. The base URL is the system property
 * "number.api.base.url", read on each call, else the service's own address.
 */
public class RetrofitClientInstance {
    /**
     * Must end with a slash, as Retrofit requires of any base URL that has a path. A value
     * supplied through the property must end with one too.
     */
    private static final String BASE_URL = "http://apilayer.net/api/";

    public static Retrofit getRetrofitInstance() {
        // The Handler is bound to the main looper whichever thread calls this method.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("number.api.base.url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks touch views, so they always run on the main thread.
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable runnable) {
                        // Posting instead of running inline queues each callback on the main
                        // thread, even when the caller is already on it.
                        mainHandler.post(runnable);
                    }
                })
                .build();
    }
}
