/*
 * Base activity for WeChat callbacks: onCreate hands the launching intent to the WeChat API, which
 * reports back through onResp, and then finishes at once. The two listeners are static, set
 * through the static setters, and shared by every instance. onResp routes by response type and
 * drops the response when the matching listener is null.
 */
package com.pay.wx.utils;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调界面的共同父类：把微信返回的登录 code 或支付结果交给 WxHelp 设置的监听，然后关闭
 */
public class WxPayResultActivity extends Activity implements IWXAPIEventHandler {

    /**
     * The last listener set stays in place until it is replaced.
     */
    private static ILoginResult iLoginResult;
    private static IPayResult iPayResult;

    public interface ILoginResult {
        /*成功时 msg 为微信返回的 code*/
        void loginResult(boolean success, String msg);
    }

    public interface IPayResult {
        void payResult(boolean success, String msg);
    }

    public static void setLoginResult(ILoginResult loginResult) {
        iLoginResult = loginResult;
    }

    public static void setIPayResult(IPayResult payResult) {
        iPayResult = payResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WxLogUtils.showLog("微信回调：type=" + resp.getType() + " errCode=" + resp.errCode);
        // ERR_OK counts as success, ERR_USER_CANCEL as cancel, and any other code as failure.
        boolean ok = resp.errCode == BaseResp.ErrCode.ERR_OK;
        boolean cancel = resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL;
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && iLoginResult != null) {
            // The cast to SendAuth.Resp happens only for an OK auth response, whose code is passed
            // as msg.
            iLoginResult.loginResult(ok, ok ? ((SendAuth.Resp) resp).code : cancel ? "取消登录" : "登录失败");
        } else if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && iPayResult != null) {
            iPayResult.payResult(ok, ok ? "支付成功" : cancel ? "取消支付" : "支付失败");
        }
    }
}
