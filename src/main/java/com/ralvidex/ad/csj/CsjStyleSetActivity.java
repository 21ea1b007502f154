/*
 * Settings screen with one toggle that turns personalised ads on or off in the ad SDK. The state
 * is read from the "adSet" preferences (default on) and shown as an image and text. Each accepted
 * tap flips it, saves it and pushes it to TTAdSdk through updateAdConfig, using a JSON payload
 * from getData.
 */
package com.ralvidex.ad.csj;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ralvidex.ad.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class CsjStyleSetActivity extends Activity {

    /**
     * Starts from the saved "switchStyle" value and is flipped only by the click handler.
     */
    private boolean adSet;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags are applied before super.onCreate and setContentView.
        setStatusBarColor(Color.WHITE);
        setStatusBarTextColor(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_settings);
        findViewById(R.id.iv_back_btn).setOnClickListener(v -> onBackPressed());
        ImageView switchImage = findViewById(R.id.switch_button);
        TextView tv_ad_switch_state = findViewById(R.id.tv_ad_switch_state);

        SharedPreferences sharedPreferences = getSharedPreferences("adSet", Context.MODE_PRIVATE);
        adSet = sharedPreferences.getBoolean("switchStyle", true);

        switchImage.setImageResource(adSet ? R.drawable.kai : R.drawable.guan);
        tv_ad_switch_state.setText(getString(adSet ? R.string.is_open : R.string.is_close));

        switchImage.setOnClickListener(new View.OnClickListener() {
            // Time of the last accepted tap; starting at 0 lets the first tap always pass.
            long lastTime = 0;
            @Override
            public void onClick(View v) {
                long nowTime = System.currentTimeMillis();
                // Taps within 1000 ms of the last accepted one are ignored, e.g. taps at 5000 and
                // 5600 ms flip the state once.
                if (nowTime - lastTime > 1000) {
                    lastTime = nowTime;
                    adSet = !adSet;
                    sharedPreferences.edit().putBoolean("switchStyle", adSet).apply();
                    tv_ad_switch_state.setText(getString(adSet ? R.string.is_open : R.string.is_close));
                    switchImage.setImageResource(adSet ? R.drawable.kai : R.drawable.guan);
                    // The SDK config is updated only here on a tap, not when the screen opens.
                    setStyleSwitch(adSet);
                }
            }
        });
    }

    public void setStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }
    /**
     *
     * 设置状态栏字体颜色
     *
     * */
    public void setStatusBarTextColor(boolean isDark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            //设置状态栏字体颜色
            View decor = getWindow().getDecorView();
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark status bar icons, matching the white
            // bar set in onCreate. Both branches lay content out behind the status bar.
            if (isDark) {
                //设置状态栏字体为黑色
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                //设置状态栏字体为白色
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }


    private void setStyleSwitch(boolean isSwitch) {
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data(getData(isSwitch))
                .build());
    }

    /**
     * Builds a one-element JSON array. true gives [{"name":"personal_ads_type","value":1}]; false
     * gives the same with value 0. If building fails, an empty string is returned.
     */
    private String getData(boolean isChecked) {
        int personalAdsType = 0;
        if (isChecked) {
            personalAdsType = 1;
        }
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", "personal_ads_type");
            jsonObject.put("value", personalAdsType);
            jsonArray.put(jsonObject);

            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
