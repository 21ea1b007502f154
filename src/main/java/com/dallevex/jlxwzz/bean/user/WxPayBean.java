/*
 * Holds a WxOrderResult and an order id, read from or written to JSON by Gson under the keys set
 * in the SerializedName annotations.
 */
package com.dallevex.jlxwzz.bean.user;

import com.google.gson.annotations.SerializedName;
import com.pay.wx.utils.WxOrderResult;

public class WxPayBean {
    @SerializedName("orderResult")
    private WxOrderResult orderResult;
    @SerializedName("orderId")
    private String orderId;

    public WxOrderResult getOrderResult() {
        return orderResult;
    }

    public void setOrderResult(WxOrderResult orderResult) {
        this.orderResult = orderResult;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
