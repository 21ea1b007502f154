/*
 * Runs an Alipay SDK payment on a new background thread and hands the listener the outcome on the
 * UI thread: a success flag, the memo text and the full result map.
 */
package com.news.alipaylibrary;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AliPayUtils {
    public interface PayResultListener{
        void payResult(boolean status, String msg, Map<String,String> data);
    }

    public static void pay(Activity activity, String orderInfo,final PayResultListener payResultListener){
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            Map<String,String> result = alipay.payV2(orderInfo,true);

            String resultState = result.get("resultStatus");
            String resultMsg = result.get("memo");

            // The flag is true only when resultStatus equals "9000"; a missing status gives false,
            // since TextUtils.equals treats null as unequal to a non-null string.
            activity.runOnUiThread(() -> payResultListener.payResult(TextUtils.equals(resultState,"9000"),resultMsg,result));
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
