/*
 * Shows the about screen with a transparent status bar and dark status-bar text. Its back button
 * closes the screen. Two links open the user agreement and privacy policy in YhxyWebShowActivity,
 * using URLs taken from BaseConstants. The layout's bannerBox is handed out as the banner ad
 * container.
 */
package com.dallevex.jlxwzz.ui.activity.home;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.databinding.ActivityAboutBinding;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.BaseViewBindingActivity;

public class AboutActivity extends BaseViewBindingActivity<ActivityAboutBinding> {
    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this,true);

        binding.btnMainLeft.setOnClickListener(v -> finish());
    }



    @Override
    protected void initView() {
        binding.userAgreement.setOnClickListener(v -> YhxyWebShowActivity.start(mActivity, "用户协议", BaseConstants.getYHXY()));
        binding.privacyPolicy.setOnClickListener(v -> YhxyWebShowActivity.start(mActivity, "隐私政策", BaseConstants.getYSZC()));
    }

    @Override
    protected void initData() {

    }
}
