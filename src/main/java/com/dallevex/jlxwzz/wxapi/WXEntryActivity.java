package com.dallevex.jlxwzz.wxapi;

import com.pay.wx.utils.WxPayResultActivity;

/**
 * 微信界面
 */
public class WXEntryActivity extends WxPayResultActivity {
}
