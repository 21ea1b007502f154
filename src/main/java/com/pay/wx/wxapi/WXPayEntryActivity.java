package com.pay.wx.wxapi;

import com.pay.wx.utils.WxPayResultActivity;

/**
 * 微信支付回调界面
 *
 * 不要删除
 */
public class WXPayEntryActivity extends WxPayResultActivity {
}
