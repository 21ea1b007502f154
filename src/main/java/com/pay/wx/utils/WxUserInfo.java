/*
 * Holds one user's profile fields, filled through the constructors, and hands them out without
 * nulls. Every String getter turns a null field into "", getPrivilege creates and keeps an empty
 * list on first call, and getSex is the only getter that can return null. toString prints the raw
 * fields instead of the getters, so unset values show as null there.
 */
package com.pay.wx.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>用户信息命名与code官方参数一致</p>
 *
 * <p>
 * 示例：
 * {
 * "openid":" OPENID",
 * " nickname": NICKNAME,
 * "sex":"1",
 * "province":"PROVINCE"
 * "city":"CITY",
 * "country":"COUNTRY",
 * "headimgurl":    "http://thirdwx.qlogo.cn/mmopen/g3MonUZtNHkdmzicIlibx6iaFqAc56vxLSUfpb6n5WKSYVY0ChQKkiaJSgQ1dZuTOgvLLrhJbERQQ4eMsv84eavHiaiceqxibJxCfHe/46",
 * "privilege":[
 * "PRIVILEGE1"
 * "PRIVILEGE2"
 * ],
 * "unionid": "o6_bmasdasdsad6_2sgVt7hMZOPfL"
 * }
 */
public class WxUserInfo {

    private String openid;
    private String nickname;
    /**
     * Integer rather than int, so an absent value stays null; callers of getSex must handle null,
     * unlike the String getters.
     */
    private Integer sex;
    private String language;
    private String city;
    private String province;
    private String country;
    private String headimgurl;
    /**
     * Element type is left open; getPrivilege is the only place that fills this field in the shown
     * code.
     */
    private List<?> privilege;
    private String unionid;

    public WxUserInfo() {
    }

    public WxUserInfo(String openid) {
        this.openid = openid;
    }

    public WxUserInfo(String openid, String nickname, String headimgurl) {
        this.openid = openid;
        this.nickname = nickname;
        this.headimgurl = headimgurl;
    }


    public String getOpenid() {
        // The same null-to-empty rule holds for every String getter, so callers can compare or
        // concatenate without a null check.
        return openid == null ? "" : openid;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public Integer getSex() {
        return sex;
    }

    public String getLanguage() {
        return language == null ? "" : language;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public String getHeadimgurl() {
        return headimgurl == null ? "" : headimgurl;
    }

    public List<?> getPrivilege() {
        // The new list is stored back into the field, so later calls return the same instance and
        // anything added through it stays in this object.
        if (privilege == null) {
            privilege = new ArrayList<>();
        }
        return privilege;
    }

    public String getUnionid() {
        return unionid == null ? "" : unionid;
    }

    @Override
    public String toString() {
        // Uses the fields directly, so a missing nickname prints as null although getNickname
        // would give ""; privilege is not printed.
        return "WxUserInfo{" +
                "openid='" + openid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", sex=" + sex +
                ", language='" + language + '\'' +
                ", city='" + city + '\'' +
                ", province='" + province + '\'' +
                ", country='" + country + '\'' +
                ", headimgurl='" + headimgurl + '\'' +
                ", unionid='" + unionid + '\'' +
                '}';
    }
}
