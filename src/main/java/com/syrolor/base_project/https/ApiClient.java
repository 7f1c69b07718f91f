/*
 * Builds Retrofit clients and can send every request to another server named by the app.server
 * system property. url() keeps the path and query and takes the scheme, host and port from that
 * server, or returns the input unchanged when the property is unset or empty. getClient adds the
 * caller's interceptors first, then one that applies url() to each request, posts callbacks to the
 * main thread and parses JSON with the shared Gson from Tools.
 */
package com.syrolor.base_project.https;

import android.os.Handler;
import android.os.Looper;

import com.syrolor.base_project.tools.Tools;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求客户端
 */
public class ApiClient {

    /**
     * 设置 app.server（如 http://127.0.0.1:8080）时，所有请求改发到这台服务器，路径和参数不变；不设置时用代码里的地址
     */
    public static String url(String url) {
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) return url;
        // HttpUrl.get throws IllegalArgumentException for a malformed value, so a bad app.server
        // makes every request fail.
        HttpUrl to = HttpUrl.get(server);
        // A server value naming only scheme, host and port keeps the request's own path and query,
        // so a call to /oauth/2.0/token keeps that path on the new host.
        return HttpUrl.get(url).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    public static Retrofit getClient(String baseUrl, Interceptor... interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (Interceptor interceptor : interceptors) builder.addInterceptor(interceptor);
        // Added after the caller's interceptors, and OkHttp runs application interceptors in the
        // order they were added, so it rewrites the address they produced.
        builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(url(chain.request().url().toString())).build()));
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(Tools.gson()))
                .build();
    }
}
