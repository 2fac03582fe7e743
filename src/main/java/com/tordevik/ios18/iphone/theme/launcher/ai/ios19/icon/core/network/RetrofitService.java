package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.network;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit per base URL, with Gson for the bodies and RxJava 3 for the calls. The system
 * property "launcher.suggestions.baseUrl", when set, replaces every base URL (tests point the
 * web suggestions at a local stand-in server that way).
 */
public final class RetrofitService {
    public static final RetrofitService INSTANCE = new RetrofitService();
    public static final String BASE_URL_PROPERTY = "launcher.suggestions.baseUrl";

    private final Map<String, Retrofit> instances = new HashMap<>();

    private RetrofitService() {
    }

    public synchronized Retrofit getInstance(String baseUrl) {
        String url = System.getProperty(BASE_URL_PROPERTY, baseUrl);
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        Retrofit retrofit = instances.get(url);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .validateEagerly(true)
                    .build();
            instances.put(url, retrofit);
        }
        return retrofit;
    }
}
