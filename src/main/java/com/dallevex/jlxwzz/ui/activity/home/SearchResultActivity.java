/*
 * Activity bound to the search-result layout and launched through start. Its init, initView and
 * initData hooks are empty, and it offers no banner-ad container.
 */
package com.dallevex.jlxwzz.ui.activity.home;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dallevex.jlxwzz.databinding.ActivitySearchResultBinding;
import com.ralvidex.basemodule.BaseViewBindingActivity;

public class SearchResultActivity extends BaseViewBindingActivity<ActivitySearchResultBinding> {


    /**
     * Puts the keyword in the intent under the extra key "content" and starts this activity from
     * the given context.
     */
    public static void start(Context context, String content) {
        Intent starter = new Intent(context, SearchResultActivity.class);
        starter.putExtra("content", content);
        context.startActivity(starter);
    }

    @Nullable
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

    @Override
    public void init() {
    }

}
