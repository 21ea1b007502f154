/*
 * Shows a static page with a transparent status bar, dark status-bar icons and a back button that
 * closes it; it loads no data and returns no banner box.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.databinding.ActivityFiveMovementsBinding;
import com.ralvidex.basemodule.BaseViewBindingActivity;

public class FiveMovementsActivity extends BaseViewBindingActivity<ActivityFiveMovementsBinding> {
    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> finish());
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
