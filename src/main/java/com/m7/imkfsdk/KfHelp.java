/*
 * Opens the customer-service chat directly inside a fixed daily window and, outside it, shows a
 * dialog that still offers the chat or a message path. The message path goes through the caller's
 * ICallback.
 */
package com.m7.imkfsdk;

import android.content.Context;

import com.moor.imkf.requesturl.RequestUrl;

import java.util.Calendar;

public class KfHelp {

    public static final String appId = "YOUR_KEFU_APP_ID";

    private static final int[] keFuStartTime = {8, 30};
    private static final int[] keFuEndTime = {22, 30};

    /**
     * 开启客服
     *
     * @param context
     */
    public static void openKeFu(Context context, KfStartHelper kfStartHelper, String userName, String userId, ICallback iCallback) {
        // The request base is set before any chat starts, on both branches.
        RequestUrl.setRequestBasic(RequestUrl.Tencent_REQUEST);
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // The window runs from 8:30 to 22:30, both ends included: 14:00 passes by the first
        // clause, 8:15 fails, 22:30 passes and 22:31 fails.
        boolean inServiceHours = (hour > keFuStartTime[0] && hour < keFuEndTime[0])
                || (hour == keFuStartTime[0] && minute >= keFuStartTime[1])
                || (hour == keFuEndTime[0] && minute <= keFuEndTime[1]);
        if (inServiceHours) {
            kfStartHelper.initSdkChat(appId, userName, userId);
        } else {
            // Outside hours the user can still start the chat from the dialog, or leave a message
            // through iCallback.
            new TipDialog(context) {
                @Override
                public void openKefu() {
                    kfStartHelper.initSdkChat(appId, userName, userId);
                }

                @Override
                public void openLiuYan() {
                    iCallback.openLiuYan();
                }
            }.show();
        }
    }

    public interface ICallback{
        void openLiuYan();
    }
}
