/*
 * Application subclass that holds two process-wide static values shared between screens, plus a
 * static hook that starts the WeChat helper from the pay settings held by the base module. Neither
 * static is synchronised.
 */
package com.dallevex.jlxwzz;

import com.dallevex.jlxwzz.bean.DongsAcupointListBean;
import com.pay.wx.WxHelp;
import com.ralvidex.basemodule.BaseApplication;
import com.ralvidex.basemodule.BaseConstants;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends BaseApplication {

    //当前播放课程的视频地址，"" 表示没有视频（主页悬浮窗据此播放）
    public static String playUrl = "";

    //董氏奇穴列表，董氏奇穴各页按下标读取
    public static List<DongsAcupointListBean> DongListData = new ArrayList<>();

    /**
     * 读取服务端配置之后调用：按配置初始化微信 sdk（广告 sdk 由配置生效时初始化）
     */
    public static void initSdk() {
        WxHelp.init(getApp(), BaseConstants.getBaseSetInfo().getPayInfo().getWxInfo());
    }
}
