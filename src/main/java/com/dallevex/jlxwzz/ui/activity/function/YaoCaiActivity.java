/*
 * Shows the details of one herb, found by the string id passed to start: a cover image and
 * original text loaded from the server, plus a collect icon that toggles its favourite state.
 * initData's response sets the image, the text, isColl and, when already collected, collectId.
 * Taps then alternate between addCollect, with type 10, and delCollect, and each success callback
 * updates the flag and the icon. Unlike the article screens, this one writes no reading history.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.bean.HerbDetailBean;
import com.dallevex.jlxwzz.databinding.ActivityYaoCaiBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.ToastUtil;

public class YaoCaiActivity extends BaseViewBindingActivity<ActivityYaoCaiBinding> {

    public static void start(Context context, String id, String title) {
        Intent intent = new Intent(context, YaoCaiActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> finish());
        // The title extra is shown with a fixed suffix appended. A missing extra gives the text
        // "null" followed by the suffix.
        binding.tvTitle.setText(getIntent().getStringExtra("title") + "详情");

    }

    @Override
    protected void initView() {
        binding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isColl){
                    getDelColl();
                }else {
                    getColl();
                }
            }
        });
    }
    @Override
    protected void initData() {
        MyHttpRetrofit.getHerbDetail(getIntent().getStringExtra("id"), new BaseObserver<HerbDetailBean>() {
            @Override
            public void onSuccess(HerbDetailBean data) {
                // Only the first cover image URL is loaded. An empty cover list would make get(0)
                // throw inside the callback.
                Glide.with(mActivity).load(data.getResource().getCoverImg().get(0)).into(binding.ivCoverImg);
                binding.tvShowOriginalText.setText(data.getContent().getShowOriginalText());
                // The server state decides which request the first tap on the collect icon sends.
                isColl = data.isIsccollect();
                if (isColl) {
                    binding.ivCollect.setImageResource(R.mipmap.collect_yes_icon);
                    // collectId of a herb that is already a favourite; getColl sets it otherwise.
                    collectId = data.getCollectId();
                } else {
                    binding.ivCollect.setImageResource(R.mipmap.collect_no_icon);
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {

            }
        });
    }

    /**
     * Changed only by success callbacks, so the icon always reflects the last request that
     * succeeded.
     */
    private boolean isColl;
    private void getDelColl() {
        MyHttpRetrofit.delCollect(collectId, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data){
                ToastUtil.showToast("取消成功");
                isColl = false;
                binding.ivCollect.setImageResource(R.mipmap.collect_no_icon);
            }
            @Override
            public void onFailure(int code, Throwable e) {
            }
        });
    }
    private String collectId = "";
    private void getColl() {
        // Uses the same string id that initData fetched, with the fixed type 10.
        MyHttpRetrofit.addCollect(getIntent().getStringExtra("id"), getIntent().getStringExtra("title"), 10, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.showToast("收藏成功");
                // The response, converted to text, is kept so that getDelColl can remove this
                // favourite later.
                collectId = String.valueOf(data);
                isColl = true;
                binding.ivCollect.setImageResource(R.mipmap.collect_yes_icon);
            }
            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast("收藏失败");
            }
        });
    }
}
