/*
 * Holds the logged-in user's profile and membership state as parsed from JSON by Gson, with
 * @SerializedName keys where field names differ. Getters turn missing values into 0 or an empty
 * string, so callers never see null.
 */
package com.ralvidex.basemodule.mode;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class LoginBean {

    @SerializedName("userId")
    private Integer userId;
    @SerializedName("alias")
    private String alia;
    @SerializedName("img")
    private String headImg;
    @SerializedName("userName")
    private String name;
    @SerializedName("vipState")
    private Integer vipState;
    /**
     * Unannotated fields map to JSON keys equal to their names under Gson's default naming.
     */
    private String vipEndTime, createTime;
    @SerializedName("perpetualState")
    private Integer perpetualState;
    private String updateTime;
    private String openId;

    public boolean isLogin() {
        // A missing or non-positive userId means logged out.
        return userId != null && userId > 0;
    }

    public int getUserId() {
        return userId == null ? 0 : userId;
    }

    public String getImg() {
        return headImg == null ? "" : headImg;
    }

    public String getUserAlia() {
        return alia == null ? "" : alia;
    }

    public String getUserName() {
        return name == null ? "" : name;
    }

    public String getVipTime() {
        return vipEndTime == null ? "" : vipEndTime;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public boolean isVip() {
        // Only the value 1 counts; null or any other state is not VIP.
        return vipState != null && vipState == 1;
    }

    public boolean isPerpetualVip() {
        return perpetualState != null && perpetualState == 1;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public String getOpenId() {
        return openId == null ? "" : openId;
    }

    public boolean isWxLogin() {
        return !TextUtils.isEmpty(openId);
    }
}
