// Stand-in for the customer-service SDK's KfStartHelper (com.m7.imkfsdk), which no registry here serves:
// a chat service is not rebuilt; initSdkChat opens the plain KfChatActivity for the given user.
package com.m7.imkfsdk;

import android.app.Activity;
import android.content.Intent;

public class KfStartHelper {

    private final Activity mActivity;

    public KfStartHelper(Activity activity) {
        mActivity = activity;
    }

    public void initSdkChat(String appId, String userName, String userId) {
        mActivity.startActivity(new Intent(mActivity, KfChatActivity.class)
                .putExtra(KfChatActivity.EXTRA_USER_NAME, userName)
                .putExtra(KfChatActivity.EXTRA_USER_ID, userId));
    }
}
