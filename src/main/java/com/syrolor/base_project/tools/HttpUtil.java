/*
 * Sends a form-encoded POST synchronously and returns the response body as UTF-8 text. The address
 * goes through ApiClient.url, so an app.server setting can redirect it. For status 400 and above
 * the error body is returned instead, or an empty string when there is none, and I/O failures
 * reach the caller as IOException.
 */
package com.syrolor.base_project.tools;

import com.syrolor.base_project.https.ApiClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 表单方式的同步网络请求，需在子线程调用
 */
public class HttpUtil {

    /**
     * POST 表单到 url?access_token=accessToken，返回响应内容（出错时返回错误内容）
     */
    public static String post(String url, String accessToken, String params) throws IOException {
        // access_token is appended after a ?, so url should have no query of its own, and the
        // token goes in exactly as passed.
        HttpURLConnection connection = (HttpURLConnection) new URL(ApiClient.url(url + "?access_token=" + accessToken)).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // Needed before getOutputStream, which sends params as the request body.
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(params.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // getInputStream throws for 400 and above, so the error stream is read then; it can be
            // null when the server sent no body.
            try (InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
                return in == null ? "" : new String(FileUtil2.readAll(in), StandardCharsets.UTF_8);
            }
        } finally {
            // Releases the connection even when writing or reading throws.
            connection.disconnect();
        }
    }
}
