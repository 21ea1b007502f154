/*
 * Public fields with no behaviour, named after the order response keys; any field left unset stays
 * null.
 */
package com.pay.wx.utils;

/**
 * 统一下单结果：WxHelp 从下单接口返回的 XML 逐项读入，或由服务端订单（WxPayBean.orderResult）带回
 */
public class WxOrderResult {
    public String return_code;
    public String return_msg;
    public String appid;
    public String mch_id;
    public String nonce_str;
    public String sign;
    public String result_code;
    public String prepay_id;
    public String trade_type;
}
