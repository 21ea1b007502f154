/*
 * Shows the result of a test identified by a code. initView requests the result list for that code
 * with exam id "1", then fills the feature text fields and the moxi list from the first result.
 * The isQ extra decides whether the exam is also recorded on the server after the result loads.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.adapter.MoxiListAdapter;
import com.dallevex.jlxwzz.bean.ExamResultBean;
import com.dallevex.jlxwzz.databinding.ActivityJudgmentResultsBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.util.List;

public class JudgmentResultsActivity extends BaseViewBindingActivity<ActivityJudgmentResultsBinding> {

    private MoxiListAdapter adapter;

    /**
     * code is sent with both the result request and the record call; isQ true makes the screen
     * save the exam record after a successful load.
     */
    public static void start(Context context, String code, boolean isQ) {
        Intent intent = new Intent(context, JudgmentResultsActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("isQ", isQ);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> finish());
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.moxiView.setLayoutManager(manager);
        adapter = new MoxiListAdapter();
        binding.moxiView.setAdapter(adapter);
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    @Override
    protected void initView() {
        // The request is made from initView, and initData is left empty.
        MyHttpRetrofit.getExamResultList(getIntent().getStringExtra("code"), "1", new BaseObserver<List<ExamResultBean>>() {
            @Override
            public void onSuccess(List<ExamResultBean> bean) {
                // Only the first result and its first moxi group are shown; with no result only a
                // message is shown.
                if (bean.isEmpty()) {
                    ToastUtil.showToast("暂无测试结果");
                    return;
                }
                ExamResultBean examResultBean = bean.get(0);
                // With an empty moxi list the adapter is left untouched, but the text fields are
                // still filled.
                if (!examResultBean.getMoxi().isEmpty()) {
                    adapter.setList(examResultBean.getMoxi().get(0));
                }
                // Only the text before the first "|" is shown, so "A|B" shows "A", while the full
                // string is passed to addExamRecord.
                binding.tvType.setText(examResultBean.getPhysiqueType().split("\\|")[0]);
                binding.tvBodyFeature.setText(examResultBean.getBodyFeature());
                binding.tvPsychFeature.setText(examResultBean.getPsychFeature());
                binding.tvTotalityFeature.setText(examResultBean.getTotalityFeature());
                binding.tvCommon.setText(examResultBean.getCommon());
                binding.tvTropesis.setText(examResultBean.getTropesis());
                binding.tvAbilityAdapt.setText(examResultBean.getAbilityAdapt());
                binding.tvRecuperationMode.setText(examResultBean.getRecuperationMode());
                // Recording happens only after a successful load, so the record carries the
                // physique type that the server returned.
                if (getIntent().getBooleanExtra("isQ", false)) {
                    getAddExamRecord(getIntent().getStringExtra("code"), "1", examResultBean.getPhysiqueType());
                }

            }

            @Override
            public void onFailure(int code, Throwable t) {
                // A failed load shows only the error message and leaves the fields empty.
                ToastUtil.showToast(t.getMessage());
            }
        });
    }

    /**
     * Sends the code, exam id and full physique type; both the result and any error are ignored,
     * so the screen looks the same either way.
     */
    private void getAddExamRecord(String code, String examId, String physiqueType) {
        MyHttpRetrofit.addExamRecord(code,examId,physiqueType, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(int code, Throwable t) {

            }
        });
    }

    @Override
    protected void initData() {

    }
}
