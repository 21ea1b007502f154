/*
 * Shows a web page in the WebView that BaseWebViewActivity sets up, with a title text and a back
 * button on top. The page address and the title both come from the launching intent's extras.
 */
package com.dallevex.jlxwzz.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.ralvidex.basemodule.BaseWebViewActivity;

public class YhxyWebShowActivity extends BaseWebViewActivity {

    /**
     * Puts title and url under the keys that init and getUrl read back; a null url reaches getUrl
     * unchanged.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, YhxyWebShowActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void init() {
        // The base init runs before this screen's own status bar and title setup.
        super.init();
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        TextView mTvTitle = findViewById(R.id.tvTitle);
        findViewById(R.id.imgBtnBack).setOnClickListener(view -> this.onBackPressed());
        mTvTitle.setText(getIntent().getStringExtra("title"));
    }

    @Override
    public String getUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    /**
     * These ids and the layout below must match yhxy_dialog_web, since the base class looks views
     * up by them.
     */
    @Override
    public int getProgressBarId() {
        return R.id.progressBar;
    }

    @Override
    public int getWebViewId() {
        return R.id.webView;
    }

    @Override
    public int getContentView() {
        return R.layout.yhxy_dialog_web;
    }
}
