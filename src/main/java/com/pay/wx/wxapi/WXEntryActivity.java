package com.pay.wx.wxapi;

import com.pay.wx.utils.WxPayResultActivity;

/**
 * 微信登录回调界面
 *
 * 不要删除
 */
public class WXEntryActivity extends WxPayResultActivity {

}
