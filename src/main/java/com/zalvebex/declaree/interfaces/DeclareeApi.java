package com.zalvebex.declaree.interfaces;

import com.google.gson.JsonObject;
import com.zalvebex.declaree.pojo.WebExpenseBean;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The server's REST calls the sync makes; the base address comes from Preferences.
 */
public interface DeclareeApi {

    /** Creates the expense in {"expense":{..}}, or updates it when it carries a server id. */
    @POST("api/organizations/{organization}/expenses")
    Call<WebExpenseBean> postExpenses(@Header("Authorization") String authorization, @Path("organization") long organization, @Body RequestBody body);

    /** Creates the advance in {"advance":{..}}, or updates it; answers {"advance":{..}}. */
    @POST("api/organizations/{organization}/advances")
    Call<JsonObject> postAdvance(@Header("Authorization") String authorization, @Path("organization") long organization, @Body RequestBody body);

    /** Stores an error log of a failed sync. */
    @POST("api/organizations/{organization}/logs")
    Call<ResponseBody> postErrorLog(@Header("Authorization") String authorization, @Path("organization") long organization, @Body RequestBody body);
}
