/*
 * Payment result screen whose behaviour comes entirely from WxPayResultActivity.
 */
package com.dallevex.jlxwzz.wxapi;

import com.pay.wx.utils.WxPayResultActivity;

public class WXPayEntryActivity extends WxPayResultActivity {
}
