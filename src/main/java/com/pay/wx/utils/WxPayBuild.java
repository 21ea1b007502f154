/*
 * Holds the parameters of one order and signs them through WxHelp.createSign. The nonce and trade
 * type are fixed for each instance, and only the client IP can change after construction. sign()
 * reads the current values, so the IP must be set before it is called.
 */
package com.pay.wx.utils;

import com.pay.wx.WxHelp;

import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;

/**
 * 客户端统一下单的参数（WxHelp.wxPay 的旧方式），sign() 按微信规则签名
 */
public class WxPayBuild {
    private final String appid;
    private final String mch_id;
    private final String body;
    /**
     * A random UUID with its dashes removed gives 32 hex characters, fresh for each instance.
     */
    private final String nonce_str = UUID.randomUUID().toString().replace("-", "");
    private final String notify_url;
    private final String out_trade_no;
    private String spbill_create_ip;
    private final int total_fee;
    private final String trade_type = "APP";

    /*total_fee 单位为分*/
    public WxPayBuild(String appid, String mch_id, String body, String notify_url, String out_trade_no, int total_fee) {
        this.appid = appid;
        this.mch_id = mch_id;
        this.body = body;
        this.notify_url = notify_url;
        this.out_trade_no = out_trade_no;
        this.total_fee = total_fee;
    }

    public String sign() {
        // TreeMap keeps the keys in ascending string order, so createSign receives appid, body,
        // mch_id and the rest in that order whatever the put order.
        SortedMap<Object, Object> parameter = new TreeMap<>();
        parameter.put("appid", appid);
        parameter.put("body", body);
        parameter.put("mch_id", mch_id);
        parameter.put("nonce_str", nonce_str);
        parameter.put("notify_url", notify_url);
        parameter.put("out_trade_no", out_trade_no);
        parameter.put("spbill_create_ip", spbill_create_ip);
        // Put as an Integer in fen: for example, 990 for 9.90 yuan.
        parameter.put("total_fee", total_fee);
        parameter.put("trade_type", trade_type);
        return WxHelp.createSign(parameter);
    }

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getBody() {
        return body;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getSpbill_create_ip() {
        return spbill_create_ip;
    }

    public void setSpbill_create_ip(String spbill_create_ip) {
        this.spbill_create_ip = spbill_create_ip;
    }

    public int getTotal_fee() {
        return total_fee;
    }

    public String getTrade_type() {
        return trade_type;
    }
}
