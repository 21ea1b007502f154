/*
 * Wraps the WeChat open SDK for login, payment and mini-program sharing through one static IWXAPI
 * that init creates and registers, so init must run before any other call. Login sends an auth
 * request and receives the code through the callback handed to WxPayResultActivity. It then chains
 * two HTTP GETs, code to token and openid and then user info, before calling LoginListener.
 * Payment either builds and posts an order XML and parses the reply, or takes a ready
 * WxOrderResult; both paths end in pay, which signs a PayReq and sends it. The activity reference
 * and pay callback are static, so each new login or pay call replaces those of the previous one.
 */
package com.pay.wx;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pay.wx.utils.WxHttpUtil;
import com.pay.wx.utils.WxInfo;
import com.pay.wx.utils.WxLogUtils;
import com.pay.wx.utils.WxMD5;
import com.pay.wx.utils.WxOrderResult;
import com.pay.wx.utils.WxPayBuild;
import com.pay.wx.utils.WxPayResultActivity;
import com.pay.wx.utils.WxUserInfo;
import com.ralvidex.basemodule.BaseConstants;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class WxHelp {

    /**
     * Set only by init and returned by getWxInfo, so the app id, secret and signing key read
     * elsewhere in this class come from here.
     */
    private static WxInfo wxInfo;
    /**
     * Created in init and used by every sendReq call in this class; null until init runs.
     */
    private static IWXAPI iwxapi;
    /**
     * Replaced on each wxLogin or wxPay call and read later by the HTTP callbacks and by pay to
     * reach an activity.
     */
    private static WeakReference<Activity> weakReference;

    private static final String PATH_CREATE_ORDER = "https://api.mch.weixin.qq.com/pay/unifiedorder";
    /**
     * Pay callback shared by the order and pay steps; handed to WxPayResultActivity just before
     * the pay request is sent.
     */
    private static WxPayResultActivity.IPayResult iPayResult;

    public static WxInfo getWxInfo() {
        return wxInfo;
    }

    /**
     * The config is stored first because registerApp reads the app id back through the just-set
     * static field.
     */
    public static void init(Context context, WxInfo wxInfo) {
        WxHelp.wxInfo = wxInfo;

        iwxapi = WXAPIFactory.createWXAPI(context,null);
        iwxapi.registerApp(WxHelp.wxInfo.getAppId());
    }


    /*登录*/
    public static void wxLogin(Activity activity, LoginListener loginListener) {

        weakReference = new WeakReference<>(activity);
        // The callback is registered before the request is sent, so it is in place when the auth
        // result comes back; on success, msg is passed on as the authorization code.
        WxPayResultActivity.setLoginResult((success, msg) -> {
            if (success) {
                wxCode2Token(msg, loginListener);
            } else {
                loginListener.loginResultFail(msg);
            }
        });

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        // The SDK only sends the request here; the outcome arrives later through the callback
        // registered above.
        iwxapi.sendReq(req);
    }

    private static void wxCode2Token(String wxCode, LoginListener loginListener) {
        // Builds the token exchange URL from the stored app id and secret plus the code received
        // from the auth callback.
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?" +
                "appid=" + getWxInfo().getAppId() +
                "&secret=" + getWxInfo().getAppSecret() +
                "&code=" + wxCode +
                "&grant_type=authorization_code";

        WxHttpUtil.baseGet(weakReference.get(), url, new WxHttpUtil.HttpRequestCallback() {
            @Override
            public void success(String result) {
                // getString throws when a key is absent, so if access_token is missing, openid is
                // never read and stays null. The empty-openid check below then reports failure,
                // and malformed JSON ends the same way.
                String access_token = null;
                String openid = null;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    access_token = jsonObject.getString("access_token");
                    openid = jsonObject.getString("openid");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(openid)) {
                    loginListener.loginResultFail("登录失败，请重试");
                } else {
                    //根据openId、access_token获取用户信息
                    getUserInfo(openid, access_token, loginListener);
                }
            }

            @Override
            public void fail(String message) {
                loginListener.loginResultFail(message);
            }

            @Override
            public void complete() {
            }
        });
    }

    /**
     * Both the HTTP failure path and the JSON error path still call loginResultSuccess, falling
     * back to a WxUserInfo built from the openid alone.
     */
    private static void getUserInfo(String openID, String accessToken, LoginListener loginListener) {
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openID;

        WxHttpUtil.baseGet(weakReference.get(), url, new WxHttpUtil.HttpRequestCallback() {
            @Override
            public void success(String result) {
                WxLogUtils.showLog("获取微信用户信息结果：" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The openid is put into the JSON before Gson mapping, so the resulting
                    // WxUserInfo carries it even if the response lacks that field.
                    jsonObject.put("openid", openID);
                    WxUserInfo wxUserInfo = new Gson().fromJson(jsonObject.toString(), WxUserInfo.class);
                    loginListener.loginResultSuccess(wxUserInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                    loginListener.loginResultSuccess(new WxUserInfo(openID));
                }
            }

            @Override
            public void fail(String message) {
                loginListener.loginResultSuccess(new WxUserInfo(openID));
            }

            @Override
            public void complete() {
            }
        });
    }

    public interface LoginListener {
        void loginResultSuccess(WxUserInfo wxUserInfo);

        void loginResultFail(String msg);
    }


    /*支付*/
    @Deprecated
    public static void wxPay(Activity activity, WxPayBuild wxPayBuild, WxPayResultActivity.IPayResult iPayResult) {
        // Replacing the shared fields means any earlier pay flow still pending now reports to this
        // callback.
        weakReference = new WeakReference<>(activity);
        WxHelp.iPayResult = iPayResult;

        // getPublicIP calls back on its own worker thread, so both the network-error result and
        // createOrder run off the UI thread. An empty ip, which getPublicIP yields on any handled
        // lookup failure, stops the flow.
        getPublicIP(ip -> {
            if (TextUtils.isEmpty(ip)) {
                WxLogUtils.showLog("网络异常");
                if (WxHelp.iPayResult != null) {
                    WxHelp.iPayResult.payResult(false, "网络异常");
                }
            } else {
                wxPayBuild.setSpbill_create_ip(ip);
                createOrder(wxPayBuild);
            }
        });

    }

    /**
     * Builds the order XML by hand in a fixed field order with the signature from
     * wxPayBuild.sign(), posts it, and parses the reply into a WxOrderResult for pay.
     */
    private static void createOrder(WxPayBuild wxPayBuild) {
        StringBuilder packageParams = new StringBuilder();
        packageParams.append("<xml>\n");

        packageParams.append("<appid>" + wxPayBuild.getAppid() + "</appid>\n" +
                "<body>" + wxPayBuild.getBody() + "</body>\n" +
                "<mch_id>" + wxPayBuild.getMch_id() + "</mch_id>\n" +
                "<nonce_str>" + wxPayBuild.getNonce_str() + "</nonce_str>\n" +
                "<notify_url>" + wxPayBuild.getNotify_url() + "</notify_url>\n" +
                "<out_trade_no>" + wxPayBuild.getOut_trade_no() + "</out_trade_no>\n" +
                "<spbill_create_ip>" + wxPayBuild.getSpbill_create_ip() + "</spbill_create_ip>\n" +
                "<total_fee>" + wxPayBuild.getTotal_fee() + "</total_fee>\n" +
                "<trade_type>" + wxPayBuild.getTrade_type() + "</trade_type>\n" +
                "<sign>" + wxPayBuild.sign() + "</sign>\n</xml>");
        // The XML text is sent as the POST body with an application/xml media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/xml"), packageParams.toString());

        WxHttpUtil.basePost(PATH_CREATE_ORDER, requestBody, new WxHttpUtil.HttpRequestCallback() {
            @Override
            public void success(String result) {
                try {
                    XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
                    XmlPullParser xmlPullParser = pullParserFactory.newPullParser();
                    xmlPullParser.setInput(new StringReader(result));
                    int eventType = xmlPullParser.getEventType();
                    final WxOrderResult wxOrderResult = new WxOrderResult();
                    // Walks the parse events one by one; only START_TAG events with the listed
                    // names are read, and unknown tags are skipped.
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        String nodeName = xmlPullParser.getName();
                        switch (eventType) {
                            case XmlPullParser.START_TAG:
                                if ("return_code".equals(nodeName)) {
                                    // nextText reads the element's text and leaves the parser on
                                    // its end tag, so the next() call at the loop's end moves past
                                    // it.
                                    wxOrderResult.return_code = xmlPullParser.nextText();
                                } else if ("return_msg".equals(nodeName)) {
                                    wxOrderResult.return_msg = xmlPullParser.nextText();
                                } else if ("appid".equals(nodeName)) {
                                    wxOrderResult.appid = xmlPullParser.nextText();
                                } else if ("mch_id".equals(nodeName)) {
                                    wxOrderResult.mch_id = xmlPullParser.nextText();
                                } else if ("nonce_str".equals(nodeName)) {
                                    wxOrderResult.nonce_str = xmlPullParser.nextText();
                                } else if ("sign".equals(nodeName)) {
                                    wxOrderResult.sign = xmlPullParser.nextText();
                                } else if ("result_code".equals(nodeName)) {
                                    wxOrderResult.result_code = xmlPullParser.nextText();
                                } else if ("prepay_id".equals(nodeName)) {
                                    wxOrderResult.prepay_id = xmlPullParser.nextText();
                                } else if ("trade_type".equals(nodeName)) {
                                    wxOrderResult.trade_type = xmlPullParser.nextText();
                                }
                                break;
                            default:
                                break;
                        }
                        eventType = xmlPullParser.next();
                    }

                    // If the reply had no prepay_id element, that field stays unset and pay
                    // reports the busy-order failure instead of sending a request.
                    pay(wxOrderResult);
                } catch (XmlPullParserException | IOException e) {
                    // A parse error reports failure directly from this callback, without posting
                    // to the UI thread.
                    e.printStackTrace();
                    if (iPayResult != null) {
                        iPayResult.payResult(false, "订单繁忙，请重新下单");
                    }
                }
            }

            @Override
            public void fail(String message) {
                if (iPayResult != null) {
                    iPayResult.payResult(false, "网络繁忙，请重新下单");
                }
            }

            @Override
            public void complete() {
            }
        });
    }

    /**
     * Takes an order whose prepay fields are already filled and goes straight to signing and
     * sending.
     */
    public static void wxPay(Activity activity, WxOrderResult wxOrderResult, WxPayResultActivity.IPayResult iPayResult) {
        weakReference = new WeakReference<>(activity);
        WxHelp.iPayResult = iPayResult;

        pay(wxOrderResult);
    }

    private static void pay(WxOrderResult wxOrderResult) {
        // Without a prepay_id there is nothing to pay, so the failure is posted to the UI thread
        // of the stored activity and no request is sent.
        if (TextUtils.isEmpty(wxOrderResult.prepay_id)) {
            weakReference.get().runOnUiThread(() -> {
                if (iPayResult != null) {
                    iPayResult.payResult(false, "订单繁忙，请重新下单");
                }
            });
            return;
        }

        PayReq req = new PayReq();
        req.appId = wxOrderResult.appid;
        req.partnerId = wxOrderResult.mch_id;
        req.prepayId = wxOrderResult.prepay_id;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wxOrderResult.nonce_str;
        // The timestamp is in whole seconds; for example 12345678 ms becomes "12345" after integer
        // division.
        req.timeStamp = String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000);

        // TreeMap sorts the keys into the order appid, noncestr, package, partnerid, prepayid,
        // timestamp, which createSign concatenates. These lower-case keys differ from the PayReq
        // field names.
        SortedMap<Object, Object> parameter = new TreeMap<>();
        parameter.put("appid", req.appId);
        parameter.put("noncestr", req.nonceStr);
        parameter.put("partnerid", req.partnerId);
        parameter.put("prepayid", req.prepayId);
        parameter.put("package", req.packageValue);
        parameter.put("timestamp", req.timeStamp);

        // The sign is computed only after the other six values are set, because it covers all of
        // them.
        req.sign = createSign(parameter);

        // The callback is handed over before sending, so WxPayResultActivity holds this call's
        // callback before the request leaves.
        WxPayResultActivity.setIPayResult(iPayResult);
        iwxapi.sendReq(req);
    }

    /**
     * Concatenates the entries in the map's sorted key order, then hashes the result; keys must be
     * Strings or the cast fails.
     */
    public static String createSign(SortedMap<Object, Object> parameter) {
        StringBuilder sb = new StringBuilder();
        Set es = parameter.entrySet();
        Iterator it = es.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // Null and empty values are skipped, as are entries named sign or key, so a map that
            // already holds a sign does not sign itself. For example, {a=1, b="", c=3} gives
            // "a=1&c=3&" before the key part.
            if (null != value && !"".equals(value) && !"sign".equals(key) && !"key".equals(key)) {
                sb.append(key).append("=").append(value).append("&");
            }
        }
        // The merchant key from WxInfo goes last, right after the trailing ampersand of the
        // previous pair.
        sb.append("key=").append(getWxInfo().getKey());
        // The digest comes from WxMD5 over the UTF-8 text and is upper-cased before it is
        // returned.
        return WxMD5.MD5Encode(sb.toString(), "UTF-8").toUpperCase();
    }

    /*获取客户端ip地址*/
    public interface IPublicIP {
        void resultIp(String ip);
    }

    /**
     * On a non-200 status, an I/O error, a reply without braces or bad JSON, netIp stays empty,
     * and resultIp is still called from the worker thread.
     */
    public static void getPublicIP(IPublicIP iPublicIP) {
        new Thread(() -> {
            String netIp = "";
            HttpURLConnection httpURLConnection = null;
            try {
                URL url = new URL(BaseConstants.serverUrl("http://pv.sohu.com/cityjson?ie=utf-8"));
                httpURLConnection = (HttpURLConnection) url.openConnection();

                if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = httpURLConnection.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line).append("\n");
                    }
                    inputStream.close();

                    // Keeps only the text from the first { through the first }, so "x = {...};"
                    // yields "{...}". If a brace is missing, indexOf returns -1 and substring
                    // throws StringIndexOutOfBoundsException, which the outer catch handles.
                    String result = sb.substring(sb.indexOf("{"), sb.indexOf("}") + 1);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // optString returns an empty string when cip is absent, so a missing field
                        // also leaves the result empty.
                        netIp = jsonObject.optString("cip");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException | StringIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            WxLogUtils.showLog("ip====" + netIp);
            iPublicIP.resultIp(netIp);
        }).start();
    }

    /*微信小程序分享*/
    public static void shareMiniProgram(String userName, String webpageUrl, String path, String title, String descr, Bitmap thumbnail) {
        // Builds a release-type mini-program card from the given userName, path and fallback
        // webpageUrl.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = webpageUrl;
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgramObj.userName = userName;
        miniProgramObj.path = path;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;
        msg.description = descr;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The thumbnail is JPEG-encoded at quality 100, and the resulting bytes become the
        // message's thumbData.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        msg.thumbData = baos.toByteArray();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "shareMiniProgram";
        req.message = msg;
        // The scene is fixed to WXSceneSession, and the transaction label is a constant string.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        iwxapi.sendReq(req);
    }
}
