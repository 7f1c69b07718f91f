/*
 * Requests current weather and daily-life suggestions for a city from a web weather API through
 * Retrofit and reports asynchronously. Each method passes the listener (true, parsed body) on a
 * successful response with a body, and (false) on an HTTP error, an empty body or a network
 * failure.
 */
package com.syrolor.base_project.tools;

import com.syrolor.base_project.bean.weather.Life;
import com.syrolor.base_project.bean.weather.Weather;
import com.syrolor.base_project.https.Api;
import com.syrolor.base_project.https.ApiClient;
import com.syrolor.base_project.https.RawQueryInterceptor;
import com.syrolor.base_project.listener.OnCustomListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeatherUtils {
    public static void getCityWeather(String city, OnCustomListener listener) {
        // A new client is built per call; the full URL, including the key from Weather.key, is
        // passed as a raw query to getCurrentWeather.
        Api weatherService = ApiClient.getClient("https://api.seniverse.com/v3/", new RawQueryInterceptor()).create(Api.class);
        String rawQuery = "https://api.seniverse.com/v3/weather/now.json?key=" + Weather.key + "&language=zh-Hans&unit=c&scope=all&location=" + city;
        Call<Weather> call = weatherService.getCurrentWeather(rawQuery);
        call.enqueue(new Callback<Weather>() {
            @Override
            public void onResponse(Call<Weather> call, Response<Weather> response) {
                Weather weatherData = response.body();
                // A 2xx status with an unparsed or empty body still counts as failure.
                if (response.isSuccessful() && weatherData != null) {
                    if (listener != null) listener.OnCustom(true, weatherData);
                } else {
                    if (listener != null) listener.OnCustom(false);
                }
            }

            @Override
            public void onFailure(Call<Weather> call, Throwable t) {
                // Runs on network or conversion errors; the Throwable is dropped, so callers only
                // see false.
                if (listener != null) listener.OnCustom(false);
            }
        });
    }

    /**
     * Same pattern as getCityWeather, but the client has no RawQueryInterceptor and city is
     * appended to the URL as is.
     */
    public static void getCityLife(String city, OnCustomListener listener) {
        Api weatherService = ApiClient.getClient("https://api.seniverse.com/v3/").create(Api.class);
        String rawQuery = "https://api.seniverse.com/v3/life/suggestion.json?key=YOUR_SENIVERSE_KEY" + "&location=" + city + "&language=zh-Hans";
        Call<Life> call = weatherService.getCityLife(rawQuery);
        call.enqueue(new Callback<Life>() {
            @Override
            public void onResponse(Call<Life> call, Response<Life> response) {
                Life life = response.body();
                if (response.isSuccessful() && life != null) {
                    if (listener != null) listener.OnCustom(true, life);
                } else {
                    if (listener != null) listener.OnCustom(false);
                }
            }

            @Override
            public void onFailure(Call<Life> call, Throwable t) {
                if (listener != null) listener.OnCustom(false);
            }
        });
    }
}
