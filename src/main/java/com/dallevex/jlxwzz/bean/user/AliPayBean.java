package com.dallevex.jlxwzz.bean.user;

import com.google.gson.annotations.SerializedName;

/**
 * An Alipay order: its id (for searchOrder) and the order string handed to the Alipay SDK.
 */
public class AliPayBean {

    /**
     * Gson fills both strings from the keys of the same name. A missing key leaves that string
     * null.
     */
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("orderInfo")
    private String orderInfo;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
