/*
 * Builds the ApiService once, lazily, and hands the same instance to every later caller; Retrofit
 * parses JSON with fastjson's converter and returns each call as an RxJava 2 Observable. The base
 * URL is read only on the first call, so setting the system property afterwards has no effect.
 */
package com.valvira.psybot.net;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.valvira.psybot.BuildConfig;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitClient {

    public static class Builder {

        private static ApiService apiService;

        /**
         * @return the API of the server at BuildConfig.API_URL, or at the system property psybot.api.url when set
         */
        public static synchronized ApiService getInstance() {
            if (apiService == null) {
                apiService = new Retrofit.Builder()
                        .baseUrl(System.getProperty("psybot.api.url", BuildConfig.API_URL))
                        .addConverterFactory(Retrofit2ConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(ApiService.class);
            }
            return apiService;
        }
    }
}
