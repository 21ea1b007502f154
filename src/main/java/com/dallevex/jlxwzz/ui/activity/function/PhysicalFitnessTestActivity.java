/*
 * Runs a constitution questionnaire. The questions and the result codes are both fetched for type
 * "1", and the user picks one option per question. Submit turns the answers into a score per
 * result code and opens JudgmentResultsActivity with the code that scored highest. The item click
 * handler writes each choice into the shared question list. The two network callbacks replace list
 * and listData, and the submit handler reads both. The records button opens RecordDetailsActivity.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.adapter.TopicListAdapter;
import com.dallevex.jlxwzz.bean.ExamResultCodeListBean;
import com.dallevex.jlxwzz.bean.ExamTopicBean;
import com.dallevex.jlxwzz.databinding.ActivityPhysicalFitnessTestBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 体质测试
 *
 */
public class PhysicalFitnessTestActivity extends BaseViewBindingActivity<ActivityPhysicalFitnessTestBinding> {
    private TopicListAdapter adapter;
    /**
     * Questions shown in the adapter. This list is replaced by the fetched list, then edited in
     * place as options are chosen.
     */
    private List<ExamTopicBean> list = new ArrayList<>();
    /**
     * Result codes, each carrying a running score (cod) that Submit resets and then fills.
     */
    private List<ExamResultCodeListBean> listData = new ArrayList<>();

    @Override
    public void init() {
        // 设置状态栏颜色
        setStatusBarColor(R.color.transparent);
        // 设置状态栏模式
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(v -> finish());

        //瀑布流模式
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        //申请管理器
        binding.constitutionView.setLayoutManager(staggeredGridLayoutManager);
        //申请适配器
        adapter = new TopicListAdapter(mActivity);
        binding.constitutionView.setAdapter(adapter);

        adapter.setOnItemClickListener(new TopicListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ExamTopicBean.OptionListDTO result, int position) {
                // Stores the chosen option's seq on the question at this position, where the
                // answered-check and the scoring in Submit read it; only that row is redrawn.
                list.get(position).setIsChios(result.getSeq());
                adapter.setList(list);
                adapter.notifyItemChanged(position);

            }
        });
    }

    @Override
    protected void initView() {
        MyHttpRetrofit.getExamTopicList("1", new BaseObserver<List<ExamTopicBean>>() {
            @Override
            public void onSuccess(List<ExamTopicBean> result) {
                adapter.setList(result);
                // Keeping the fetched questions lets the click handler and Submit work on the same
                // questions that are shown.
                list = result;
            }

            // A failed request changes nothing, so list stays empty and Submit keeps showing the
            // not-loaded message.
            @Override
            public void onFailure(int code, Throwable e) {

            }
        });

        MyHttpRetrofit.getExamResultCodeList("1", new BaseObserver<List<ExamResultCodeListBean>>() {
            @Override
            public void onSuccess(List<ExamResultCodeListBean> result) {
                listData = result;
            }

            @Override
            public void onFailure(int code, Throwable e) {

            }
        });
    }

    @Override
    protected void initData() {
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scoring needs the questions and the result codes; until both have loaded a tap
                // only shows a message. Every question must have an answer before scoring.
                if (list.isEmpty() || listData.isEmpty()) {
                    ToastUtil.showToast("数据未加载完成");
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.isEmpty(list.get(i).getIsChios())) {
                        ToastUtil.showToast("请选择选项！");
                        return;
                    }
                }

                for (int y = 0; y < listData.size(); y++) {// 每次提交从 0 计分
                    listData.get(y).setCod(0);
                }
                // Each answered question adds to the score of every result code whose code equals
                // its own. Option A adds 1, rising to E, which adds 5; any other value adds 0. For
                // example, two questions with code X answered B and D give X a score of 6.
                for (int x = 0; x < list.size(); x++) {// 循环选择后的题目
                    for (int y = 0; y < listData.size(); y++) {// 循环体制题
                        if (list.get(x).getCode().equals(listData.get(y).getCode())) {
                            int cod = listData.get(y).getCod();
                            //判断选了那个
                            switch (list.get(x).getIsChios()) {
                                case "A":
                                    cod = cod + 1;
                                    break;
                                case "B":
                                    cod = cod + 2;
                                    break;
                                case "C":
                                    cod = cod + 3;
                                    break;
                                case "D":
                                    cod = cod + 4;
                                    break;
                                case "E":
                                    cod = cod + 5;
                                    break;
                            }
                            listData.get(y).setCod(cod);
                        }
                    }
                }

                // Picks the highest score using a strict comparison, so on a tie the earlier entry
                // wins. If every score is 0, codXh stays 0 and the first result code is used. For
                // example, scores 6, 9, 9 choose index 1.
                int cod = 0;
                int codXh = 0;
                for (int i = 0; i < listData.size(); i++) {
                    if (cod < listData.get(i).getCod()) {
                        cod = listData.get(i).getCod();
                        codXh = i;
                    }
                }

                JudgmentResultsActivity.start(mContext, listData.get(codXh).getCode(), true);
            }
        });

        binding.tvRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, RecordDetailsActivity.class));
            }
        });
    }

    @Nullable
    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }
}
