/*
 * Shows a two-tab browser of illness categories fetched from the server. initView loads the
 * category tree into titleList. pos picks the top-level tab (0 or 1), whose children fill the
 * single-column sub-title list, and the chosen sub-title's own children fill a four-column grid.
 * Tapping a sub-title swaps the grid and the heading. Tapping a grid item searches by its title
 * and opens DiseaseDetailsActivity for an exact match, while the tab handlers in initData change
 * pos and reload both lists from the already loaded titleList.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.adapter.ChildrenListAdapter;
import com.dallevex.jlxwzz.adapter.DiseaseTabAdapter;
import com.dallevex.jlxwzz.bean.IllnessPageBean;
import com.dallevex.jlxwzz.bean.IllnessTypeBean;
import com.dallevex.jlxwzz.databinding.ActivityDiseaseBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class DiseaseActivity extends BaseViewBindingActivity<ActivityDiseaseBinding> {

    /**
     * Holds the whole category tree from the server; it starts empty so the tab handlers can tell
     * that nothing has loaded yet.
     */
    private List<IllnessTypeBean> titleList = new ArrayList<>();
    private ChildrenListAdapter adapter;
    private DiseaseTabAdapter diseaseTabAdapter;
    /**
     * Index of the selected top-level tab in titleList, 0 for the first tab and 1 for the second;
     * the sub-title click handler reads it to know which tab's children to search.
     */
    private int pos = 0;

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(v -> {
            finish();
        });
        //子标题
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        // Sub titles are laid out in a single column.
        binding.childrenTitleView.setLayoutManager(manager);
        adapter = new ChildrenListAdapter();
        binding.childrenTitleView.setAdapter(adapter);
        // Registered before any data arrives; it finds the clicked item by comparing titles
        // against the current tab's children rather than by position.
        adapter.setOnItemClickListener(new ChildrenListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(IllnessTypeBean.ChildrenDTO bean, int position) {

                // The loop does not stop on a match, so if two children share a title the last one
                // ends up shown in the heading and grid.
                for (int i=0;i<titleList.get(pos).getChildren().size();i++){
                    if (titleList.get(pos).getChildren().get(i).getTitle().equals(bean.getTitle())){
                        binding.tvTitle.setText(titleList.get(pos).getChildren().get(i).getTitle());
                        diseaseTabAdapter.setList(titleList.get(pos).getChildren().get(i).getChildren());
                    }
                }

            }
        });
        //内容
        StaggeredGridLayoutManager contentManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        binding.childrenView.setLayoutManager(contentManager);
        diseaseTabAdapter = new DiseaseTabAdapter();
        binding.childrenView.setAdapter(diseaseTabAdapter);
        // The loading view is shown first because getIllnessPage hides it in both its success and
        // failure callbacks.
        diseaseTabAdapter.setOnItemClickListener(new DiseaseTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(IllnessTypeBean.ChildrenDTO.ChildrenDTOS bean, int position) {
                showLoadView();
                getIllnessPage(bean.getTitle());
            }
        });
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {

        MyHttpRetrofit.getIllnessType(new BaseObserver<List<IllnessTypeBean>>() {
            @Override
            public void onSuccess(List<IllnessTypeBean> bean) {

                // titleList is replaced wholesale here. The tab click handlers read it, and do
                // nothing while it is still empty.
                titleList = bean;
                // Expects at least two top-level categories, one for each tab label.
                binding.tvTitle1.setText(bean.get(0).getTitle());
                binding.tvTitle2.setText(bean.get(1).getTitle());
                //子标题
                adapter.setList(bean.get(pos).getChildren());
                //默认显示第一组
                binding.tvTitle.setText(bean.get(pos).getChildren().get(0).getTitle());
                // The grid starts with the first sub-title's children, matching the heading set
                // just above.
                diseaseTabAdapter.setList(bean.get(pos).getChildren().get(0).getChildren());

            }

            // A failed load leaves titleList empty, so both tab handlers keep returning early.
            @Override
            public void onFailure(int code, Throwable e) {

            }
        });

    }

    /**
     * Looks up the first page of 30 results for the tapped title. It opens the detail screen of
     * the first result whose title equals it exactly, if any.
     */
    private void getIllnessPage(String title) {
        // Requests page 1 with a page size of 30, so a match beyond the first 30 results is not
        // found and nothing opens.
        MyHttpRetrofit.getIllnessPage(title, 1, 30, new BaseObserver<IllnessPageBean>() {
            @Override
            public void onSuccess(IllnessPageBean bean) {
                // Stops at the first exact title match; with no match the loading view just hides
                // and the screen stays as it is.
                for (int i=0;i<bean.getList().size();i++){
                    if (bean.getList().get(i).getTitle().equals(title)){
                        DiseaseDetailsActivity.start(mContext,bean.getList().get(i).getDiseaseId());
                        break;
                    }
                }
                hideLoadView();
            }

            @Override
            public void onFailure(int code, Throwable e) {
                hideLoadView();
            }
        });
    }

    @Override
    protected void initData() {

        // Each of these two handlers hides one layout and shows the other.
        binding.tvRetract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.retractLayout.setVisibility(View.GONE);
                binding.expandLayout.setVisibility(View.VISIBLE);
            }
        });
        binding.expandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.retractLayout.setVisibility(View.VISIBLE);
                binding.expandLayout.setVisibility(View.GONE);
            }
        });

        // Each tab handler restyles both tabs, sets pos, then resets the heading, grid and
        // sub-title list to that tab's first sub-title, so an earlier sub-title choice is not
        // kept.
        binding.tabLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titleList.isEmpty()) { // 分类未加载
                    return;
                }
                binding.tvTitle1.setTextColor(Color.parseColor("#D0AC54"));
                binding.tvLine1.setVisibility(View.VISIBLE);
                binding.tvTitle2.setTextColor(Color.parseColor("#666666"));
                binding.tvLine2.setVisibility(View.GONE);


                pos = 0;
                // Assumes the selected tab has at least one sub-title.
                binding.tvTitle.setText(titleList.get(pos).getChildren().get(0).getTitle());
                diseaseTabAdapter.setList(titleList.get(pos).getChildren().get(0).getChildren());
                adapter.setList(titleList.get(pos).getChildren());
            }
        });
        binding.tabLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titleList.isEmpty()) { // 分类未加载
                    return;
                }
                binding.tvTitle1.setTextColor(Color.parseColor("#666666"));
                binding.tvLine1.setVisibility(View.GONE);
                binding.tvTitle2.setTextColor(Color.parseColor("#D0AC54"));
                binding.tvLine2.setVisibility(View.VISIBLE);

                pos = 1;
                binding.tvTitle.setText(titleList.get(pos).getChildren().get(0).getTitle());
                diseaseTabAdapter.setList(titleList.get(pos).getChildren().get(0).getChildren());
                adapter.setList(titleList.get(pos).getChildren());
            }
        });
    }
}
