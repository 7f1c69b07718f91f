/*
 * Retrofit GET calls for current weather and city life data; each takes a full absolute @Url,
 * which replaces the base URL, and the body is parsed into Weather or Life.
 */
package com.syrolor.base_project.https;

import com.syrolor.base_project.bean.weather.Life;
import com.syrolor.base_project.bean.weather.Weather;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * 天气接口，地址由调用方拼好整条传入
 */
public interface Api {

    @GET
    Call<Weather> getCurrentWeather(@Url String url);

    @GET
    Call<Life> getCityLife(@Url String url);
}
