/*
 * Fetches a Baidu access_token with the client-credentials grant on a new background thread and
 * reports back on the main thread. The key and secret are URL-encoded into the query, the address
 * goes through ApiClient.url so an app.server setting can redirect it, and the JSON body is read
 * only for status codes below 400. Any exception is logged and treated as failure, and the
 * listener gets (true, token) on success or just (false) otherwise.
 */
package com.syrolor.base_project.http;

import android.os.Handler;
import android.os.Looper;

import com.syrolor.base_project.https.ApiClient;
import com.syrolor.base_project.listener.OnCustomListener;
import com.syrolor.base_project.tools.FileUtil2;
import com.syrolor.base_project.tools.Tools;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * 百度接口相关请求
 */
public class HttpUtils {

    /**
     * 获取百度 access_token，回调在主线程：成功 (true, token)，失败 (false)
     */
    public static void getBaiDuAccessToken(String apiKey, String secretKey, OnCustomListener listener) {
        // Bound to the main looper, so callbacks land on the UI thread whichever thread calls this
        // method.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String token = null;
            try {
                String url = "https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&client_id="
                        + URLEncoder.encode(apiKey, "UTF-8") + "&client_secret=" + URLEncoder.encode(secretKey, "UTF-8");
                // With app.server set, ApiClient.url swaps the scheme, host and port but keeps the
                // path and encoded query.
                HttpURLConnection connection = (HttpURLConnection) new URL(ApiClient.url(url)).openConnection();
                try {
                    // getInputStream throws for 400 and above, so those codes skip reading and
                    // leave token null, which ends in a failure callback.
                    if (connection.getResponseCode() < 400) {
                        try (InputStream in = connection.getInputStream()) {
                            // optString returns an empty string when access_token is missing, and
                            // that counts as failure below just like null.
                            token = new JSONObject(new String(FileUtil2.readAll(in), StandardCharsets.UTF_8)).optString("access_token");
                        }
                    }
                } finally {
                    // Runs even when reading or JSON parsing throws, so the connection is always
                    // released.
                    connection.disconnect();
                }
            } catch (Exception e) {
                Tools.e(e.toString());
            }
            // token is reassigned above and cannot be captured by the lambda, so it is copied to a
            // local that never changes.
            String result = token;
            handler.post(() -> {
                // A body of {"error":...} yields "", so the listener gets OnCustom(false) with one
                // argument instead of two.
                if (result != null && !result.isEmpty()) {
                    listener.OnCustom(true, result);
                } else {
                    listener.OnCustom(false);
                }
            });
        }).start();
    }
}
