/*
 * Fetches the TcmFourDiagnosisTypeBean list from the server and shows it in a single vertical
 * column through MethodListAdapter. The adapter is created in init. initView shows a loading view,
 * requests the list and hands the result to the adapter, and initData does nothing.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.adapter.MethodListAdapter;
import com.dallevex.jlxwzz.bean.TcmFourDiagnosisTypeBean;
import com.dallevex.jlxwzz.databinding.ActivityDiagnosticMethodBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.util.List;

/**
 * 中医四诊判型
 */
public class DiagnosticMethodActivity extends BaseViewBindingActivity<ActivityDiagnosticMethodBinding> {
    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        binding.btnMainLeft.setOnClickListener(v -> finish());

        // One vertical span makes a single-column list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.methodView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new MethodListAdapter();
        binding.methodView.setAdapter(adapter);
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    /**
     * Created in init and filled by the request in initView.
     */
    private MethodListAdapter adapter ;

    @Override
    protected void initView() {
        // The loading view is hidden on success and on failure, which shows the error and leaves
        // the list empty.
        showLoadView();
        MyHttpRetrofit.getTcmFourDiagnosisType(new BaseObserver<List<TcmFourDiagnosisTypeBean>>() {
            @Override
            public void onSuccess(List<TcmFourDiagnosisTypeBean> tcmFourDiagnosisTypeBeans) {
                adapter.setList(tcmFourDiagnosisTypeBeans);
                hideLoadView();
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                // The error toast shows the throwable's message.
                ToastUtil.showToast(throwable.getMessage());
                hideLoadView();
            }
        });
    }

    /**
     * Nothing to load here; the list comes from initView.
     */
    @Override
    protected void initData() {

    }
}
