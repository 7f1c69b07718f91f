/*
 * Rebuilds each request's URL with its own encoded query set back unchanged, so the names, their
 * order and any existing percent-encoding stay as OkHttp parsed them. The rest of the request
 * passes through as it is.
 */
package com.syrolor.base_project.https;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 按调用方拼好的原样发送查询参数：已编码的部分不再编码，顺序不变，中文等按 UTF-8 只编码一次。
 * OkHttp 解析整条 @Url 时已是如此，每个请求地址都经 HttpUrl 规范化，这里只能把同一查询原样设回
 */
public class RawQueryInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // encodedQuery() is null when the URL has none, and setting null removes the query, so
        // URLs without one come out the same.
        HttpUrl url = request.url().newBuilder().encodedQuery(request.url().encodedQuery()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
