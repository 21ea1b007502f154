/*
 * Static entry points for the config and login requests. Each call subscribes on the io scheduler,
 * delivers to the given BaseObserver on the Android main thread and returns nothing, so results
 * arrive only through the observer's callbacks.
 */
package com.ralvidex.basemodule.request;

import com.pay.wx.utils.WxUserInfo;
import com.ralvidex.basemodule.mode.BaseSetInfo;
import com.ralvidex.basemodule.mode.LoginBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * retrofit网络请求help
 */
public class HttpRetrofitHelp {

    private static ServiceApi serviceApi;

    /**
     * Caches its own ServiceApi built through getApi(Class) instead of reusing HttpRetrofit's
     * default instance.
     */
    private static ServiceApi getInstance() {
        if (serviceApi == null) {
            serviceApi = HttpRetrofit.getInstance().getApi(ServiceApi.class);
        }
        return serviceApi;
    }

    public static void qryConfig(BaseObserver<BaseSetInfo> observer) {
        getInstance().getConfig().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * Same endpoint as qryConfig, but the data stays untyped, so Gson yields maps and lists.
     */
    public static void qryConfigs(BaseObserver<Object> observer){
        getInstance().getConfigs().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    public static void wxLogin(WxUserInfo userInfo, BaseObserver<LoginBean> observer) {
        // The img, name and openId query parameters are taken from the matching WxUserInfo fields.
        Map<String, Object> params = new HashMap<>();
        params.put("img", userInfo.getHeadimgurl());
        params.put("name", userInfo.getNickname());
        params.put("openId", userInfo.getOpenid());
        getInstance().getLogin(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    public static void userLogin(BaseObserver<LoginBean> observer) {
        // Posts to the same login endpoint with an empty parameter map.
        HashMap<String, Object> params = new HashMap<>();
        getInstance().getLogin(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

}
