/*
 * Enum singleton that builds one ADService against BASE_URL when INSTANCE is first set up;
 * getInstance always returns that same object.
 */
package com.syrolor.base_project.ad;

import com.syrolor.base_project.https.ApiClient;

/**
 * 广告配置接口的单例
 */
public enum RetrofitClient {
    INSTANCE;

    static final String BASE_URL = "https://ad.example.com/";

    private final ADService service = ApiClient.getClient(BASE_URL).create(ADService.class);

    public ADService getInstance() {
        return service;
    }
}
