/*
 * Builds a new Retrofit API object on every call, with the server address from Preferences as its
 * base URL and Gson turning JSON into objects and back.
 */
package com.zalvebex.declaree.activity;

import android.content.Context;

import com.zalvebex.declaree.interfaces.DeclareeApi;
import com.zalvebex.declaree.util.Preferences;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the server API at the address set in Preferences.
 */
public class CustomerHttpClientCall {

    public static DeclareeApi getApi(Context context) {
        // Connecting may take up to 30 seconds and each read up to 60; past that a blocking call
        // throws, which SyncUtils reports as a ProxyError.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(Preferences.getServerAddress(context))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(DeclareeApi.class);
    }
}
