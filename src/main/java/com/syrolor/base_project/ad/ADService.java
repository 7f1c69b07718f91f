package com.syrolor.base_project.ad;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 广告配置接口
 */
public interface ADService {

    /**
     * @param type 渠道对应的类型
     */
    @GET("api/ad/getAdInfoDetails")
    Call<ADData> getAdInfoDetails(@Query("type") String type, @Query("packageName") String packageName, @Query("versionName") String versionName);
}
