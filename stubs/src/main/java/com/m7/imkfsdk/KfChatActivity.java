// Stand-in for the customer-service SDK's chat screen (com.m7.imkfsdk), which no registry here serves:
// a plain screen saying which user the chat was started for.
package com.m7.imkfsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class KfChatActivity extends Activity {

    static final String EXTRA_USER_NAME = "userName";
    static final String EXTRA_USER_ID = "userId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("在线客服\n用户：" + getIntent().getStringExtra(EXTRA_USER_NAME)
                + "（ID " + getIntent().getStringExtra(EXTRA_USER_ID) + "）");
        setContentView(text);
    }
}
