/*
 * Builds the home screen: each entry view opens a screen or posts an event, and two server
 * requests fill the DateKoujueBean block and a short doctor list. Both requests run on every
 * init(view) call. Their failures are ignored, which leaves the layout's own content in place. The
 * only state kept is the doctor adapter, which the second request fills.
 */
package com.dallevex.jlxwzz.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallevex.jlxwzz.Event.XueWeiEvent;
import com.dallevex.jlxwzz.adapter.DoctorListAdapter;
import com.dallevex.jlxwzz.bean.DateKoujueBean;
import com.dallevex.jlxwzz.bean.DoctorBean;
import com.dallevex.jlxwzz.databinding.FragmentHomeBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.dallevex.jlxwzz.ui.activity.function.AcupointPosterActivity;
import com.dallevex.jlxwzz.ui.activity.function.DiagnosticMethodActivity;
import com.dallevex.jlxwzz.ui.activity.function.DiseaseActivity;
import com.dallevex.jlxwzz.ui.activity.function.FiveMovementsActivity;
import com.dallevex.jlxwzz.ui.activity.function.MedicinalMaterialsActivity;
import com.dallevex.jlxwzz.ui.activity.function.MoreDoctorActivity;
import com.dallevex.jlxwzz.ui.activity.function.PhysicalFitnessTestActivity;
import com.dallevex.jlxwzz.ui.activity.function.PulseConditionActivity;
import com.dallevex.jlxwzz.ui.activity.function.TcmTerminologyActivity;
import com.dallevex.jlxwzz.ui.activity.function.TheoryActivity;
import com.dallevex.jlxwzz.ui.activity.home.MyActivity;
import com.dallevex.jlxwzz.ui.activity.home.SearchActivity;
import com.ralvidex.basemodule.BaseViewBindingFragment;
import com.ralvidex.basemodule.request.BaseObserver;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 首页：搜索、我的、八个功能入口、穴位与药材入口、今日口诀和名医列表
 */
public class HomeFragment extends BaseViewBindingFragment<FragmentHomeBinding> {
    private DoctorListAdapter doctorListAdapter;

    @Override
    public void init(View view) {
        // Each of these opens an activity through open() with a plain intent and no extras; tab6
        // and yaocLayout both open MedicinalMaterialsActivity.
        binding.searchLayout.setOnClickListener(v -> open(SearchActivity.class));
        binding.ivMy.setOnClickListener(v -> open(MyActivity.class));
        binding.tab1.setOnClickListener(v -> open(TcmTerminologyActivity.class));
        binding.tab2.setOnClickListener(v -> open(TheoryActivity.class));
        binding.tab3.setOnClickListener(v -> open(DiagnosticMethodActivity.class));
        binding.tab4.setOnClickListener(v -> open(PulseConditionActivity.class));
        binding.tab5.setOnClickListener(v -> open(DiseaseActivity.class));
        binding.tab6.setOnClickListener(v -> open(MedicinalMaterialsActivity.class));
        binding.tab7.setOnClickListener(v -> open(PhysicalFitnessTestActivity.class));
        binding.tab8.setOnClickListener(v -> open(FiveMovementsActivity.class));
        // Unlike its neighbours, this one starts no activity: it posts a new XueWeiEvent on the
        // default EventBus and leaves the reaction to its subscribers.
        binding.xuewei1Layout.setOnClickListener(v -> EventBus.getDefault().post(new XueWeiEvent()));
        binding.xuewei2Layout.setOnClickListener(v -> open(AcupointPosterActivity.class));
        binding.yaocLayout.setOnClickListener(v -> open(MedicinalMaterialsActivity.class));
        binding.moreLayout.setOnClickListener(v -> open(MoreDoctorActivity.class));

        binding.doctorView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is attached empty; the doctor request fills it later through setList.
        doctorListAdapter = new DoctorListAdapter();
        binding.doctorView.setAdapter(doctorListAdapter);

        MyHttpRetrofit.geDateKoujueList(new BaseObserver<List<DateKoujueBean>>() {
            @Override
            public void onSuccess(List<DateKoujueBean> data) {
                // An empty list leaves the block as the layout defines it.
                if (data.size() == 0) return;
                // Only the first entry is shown; any later entries are ignored.
                DateKoujueBean today = data.get(0);
                binding.tvTime.setText(today.getDate());
                binding.tvLong.setText(today.getGanZhi());
                binding.tvTitle.setText(today.getTitle());
                binding.tv1.setText(today.getContent());
                binding.tv2.setText(today.getRemark());
            }

            @Override
            public void onFailure(int code, Throwable e) {
            }
        });
        // Called with the arguments 1 and 3; on success the returned list replaces whatever the
        // adapter held.
        MyHttpRetrofit.getDoctorPage(1, 3, new BaseObserver<DoctorBean>() {
            @Override
            public void onSuccess(DoctorBean data) {
                doctorListAdapter.setList(data.getList());
            }

            @Override
            public void onFailure(int code, Throwable e) {
            }
        });
    }

    /**
     * Shared by every entry above, so they all launch the same way from mActivity.
     */
    private void open(Class<?> cls) {
        startActivity(new Intent(mActivity, cls));
    }
}
