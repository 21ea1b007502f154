/*
 * Rewrites outgoing requests and incoming responses unless the request's "encryptEnable" header is
 * "false". A non-empty body is replaced by the JSON {"parameter": URL-encoded
 * EnDeHelp.enCode(body)}. Otherwise the query pairs are gathered into a JSON object and replaced
 * by one "parameter" query value encoded the same way. After the call, the response's "data" field
 * is URL-decoded and passed to EnDeHelp.deCode. The result is put back as an array, object, string
 * or null, and the body is rebuilt. A failure while handling the response returns the response
 * unchanged.
 */
package com.ralvidex.basemodule.request.interceptor;

import android.text.TextUtils;

import com.ralvidex.basemodule.request.EnDeHelp;
import com.ralvidex.basemodule.utils.GsonUtils;
import com.ralvidex.basemodule.utils.LogUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.apache.commons.text.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestInterceptor implements okhttp3.Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A missing header or any value other than "false" keeps the rewriting on.
        boolean enable = !"false".equals(request.header("encryptEnable"));
        if(!enable)
        {
            return chain.proceed(request);
        }
        Request.Builder newBuilder=request.newBuilder();
        String deCodeStr = null;
        // Stays true when there is no body or the body is empty, so those requests take the query
        // path below.
        boolean isQuery = true;
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);//数据写到buffer中去
            Charset charset = StandardCharsets.UTF_8;// 获取编码格式
            deCodeStr = buffer.readString(charset);//取出BODY str
            LogUtils.showLog("请求Body明文 --> "+deCodeStr);

            if (!TextUtils.isEmpty(deCodeStr)) {

                String parameterKey = EnDeHelp.enCode(deCodeStr);
                LogUtils.showLog("请求Body密文 --> "+parameterKey);
                if (parameterKey != null) {
                    String parameterValue = URLEncoder.encode(parameterKey, "utf-8");
                    Map<String, String> map = new HashMap<>();
                    map.put("parameter", parameterValue);
                    String json = GsonUtils.toJson(map);
                    // The original content type is kept, but .post sets the method to POST.
                    RequestBody body = RequestBody.create(requestBody.contentType(), json);
                    request = newBuilder
                        .post(body)
                        .build();
                }
                // Set even when enCode returned null, in which case the body is sent unchanged and
                // the query is left alone.
                isQuery = false;
            }
        }
        if (isQuery) {
            deCodeStr = "";
            HttpUrl url = request.url();
            String query = url.encodedQuery();
            if (TextUtils.isEmpty(query)) {
                // With no query, an empty "parameter" value is added, so the request still carries
                // that key.
                request = newBuilder
                        .url(url.newBuilder().addQueryParameter("parameter", "").build())
                        .build();
            } else {
                deCodeStr = URLDecoder.decode(query, "utf-8");
                LogUtils.showLog("请求Query明文 = "+deCodeStr);
                // A query whose decoded text already starts with "parameter" is left as it is.
                // Otherwise "a=1&b=x%3Dy" becomes {"a":"1","b":"x=y"}. Duplicate keys keep the
                // last value, and HashMap gives no key order.
                if (!deCodeStr.startsWith("parameter")) {
                    // Pairs are split on the encoded query and each key and value decoded alone, so
                    // a value holding "=", "&" or "|" stays one value.
                    String[] queryParameter = query.split("&");
                    Map<String, String> map = new HashMap<>();
                    for (String pair : queryParameter) {
                        // A limit of 2 keeps any further "=" inside the value, and a pair with no
                        // "=" maps to "".
                        String[] keyValue = pair.split("=", 2);
                        String value = "";
                        if (keyValue.length > 1) {
                            value = URLDecoder.decode(keyValue[1], "utf-8");
                        }
                        map.put(URLDecoder.decode(keyValue[0], "utf-8"), value);
                    }
                    JSONObject object = new JSONObject(map);
                    String jsonStr = object.toString();
                    String parameterKey = EnDeHelp.enCode(jsonStr);
                    String urlStr = url.toString();
                    // The query is non-empty here, so "?" is present, and cutting there drops the
                    // old query.
                    int index = urlStr.indexOf("?");
                    HttpUrl newUrl = HttpUrl.parse(urlStr.substring(0, index));
                    if (newUrl != null) {
                        String parameterValue = URLEncoder.encode(parameterKey, "utf-8");
                        LogUtils.showLog("请求Query密文 --> "+parameterValue);
                        request = newBuilder
                                .url(newUrl.newBuilder().addQueryParameter("parameter", parameterValue).build())
                                .build();
                    }
                }
            }
        }

        Response response = chain.proceed(request);// 发出请求

        String json = "";// 解密
        // peekBody copies at most 1 MiB and leaves the original body unread. Longer text is cut,
        // and if the cut text fails to parse, the catch returns the original response.
        ResponseBody responseBody = response.peekBody(1024 * 1024);
        json = responseBody.string();
        LogUtils.showLog("结果密文 --> "+json);
        try {
            JSONObject object = new JSONObject(json);
            // getString throws when "data" is absent, which also ends in the unchanged response.
            String data = object.getString("data");

            if (TextUtils.isEmpty(data)) {
                return response;
            }
            String deData = URLDecoder.decode(data, "utf-8");
            deData = EnDeHelp.deCode(deData);
            if (deData != null) {
                // In org.json, put with a null value removes the "data" key from the object.
                if (deData.equals("null")) {
                    object.put("data", null);
                } else if (deData.startsWith("[")) {
                    try {
                        JSONArray array = new JSONArray(deData);
                        object.put("data",array);
                    } catch (JSONException e) {
                        object.put("data",deData);
                    }
                } else if (deData.startsWith("{")) {
                    try {
                        JSONObject obj = new JSONObject(deData);
                        object.put("data",obj);
                    }catch (JSONException e) {
                        object.put("data",deData);
                    }
                } else if (deData.startsWith("\"")) {
                    // Escapes are turned into characters and then the outer quotes are dropped.
                    // For example, "x\"y" becomes x"y.
                    String str = StringEscapeUtils.unescapeJava(deData);
                    object.put("data",str.substring(1, str.length()-1));
                } else {
                    object.put("data",deData);
                }
            }
            // The body is rebuilt from the object even when deCode returned null, which
            // re-serializes the same fields.
            ResponseBody body = ResponseBody.create(responseBody.contentType(), object.toString());
            response = response.newBuilder().body(body).build();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.showLog("解密错误，数据格式有误");

        }
        return response;
    }


}
