/*
 * Retrofit service interface; each method returns an RxJava Observable that emits one HttpResult
 * wrapping typed data.
 */
package com.ralvidex.basemodule.request;

import com.ralvidex.basemodule.mode.BaseSetInfo;
import com.ralvidex.basemodule.mode.HttpResult;
import com.ralvidex.basemodule.mode.LoginBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * http请求接口
 */
public interface ServiceApi {

    /**
     * Paths are relative to the base URL set in HttpRetrofit.
     */
    @GET("api/configAll/getConfigAll")
    Observable<HttpResult<BaseSetInfo>> getConfig();

    /**
     * Same path as getConfig; the Object type lets Gson build maps and lists.
     */
    @GET("api/configAll/getConfigAll")
    Observable<HttpResult<Object>> getConfigs();

    @POST("api/users/wxUserLogin")
    Observable<HttpResult<LoginBean>> getLogin(@QueryMap Map<String, Object> params);
}
