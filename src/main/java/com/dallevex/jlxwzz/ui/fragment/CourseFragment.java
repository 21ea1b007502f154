/*
 * Holds two tabbed child pages in a ViewPager2 kept in step with a TabLayout, plus a search box
 * whose course results fill a list page by page. A search action calls getResult, which resets
 * paging and the list, and getSearchCourseData then requests a page and appends it. Pulling the
 * list up calls LoadMore for the next page after a one-second delay. pageNum, isLoadMore, content
 * and dataList are shared by these steps and by the request callbacks, so load-more depends on a
 * search having set them first. The header buttons open the profile and course history screens.
 */
package com.dallevex.jlxwzz.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeView;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.adapter.CourseSearchAdapter;
import com.dallevex.jlxwzz.adapter.FragmentAdapter;
import com.dallevex.jlxwzz.bean.AcupointPageBean;
import com.dallevex.jlxwzz.bean.CoursePageBean;
import com.dallevex.jlxwzz.databinding.FragmentCourseBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.dallevex.jlxwzz.ui.activity.function.CourseHistoryActivity;
import com.dallevex.jlxwzz.ui.activity.home.MyActivity;
import com.dallevex.jlxwzz.ui.fragment.attachment.ComprehensiveFragment;
import com.dallevex.jlxwzz.ui.fragment.attachment.MeridianFragment;
import com.ralvidex.basemodule.BaseFragment;
import com.ralvidex.basemodule.BaseViewBindingFragment;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends BaseViewBindingFragment<FragmentCourseBinding> {

    /**
     * Index i here matches titles[i] and the tab built for it in initFragment.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private String[] titles = {"经络穴位", "综合"};


    private FragmentAdapter tabFragmentAdapter;

    @Override
    public void init(View rootView) {
        // Runs before the tab listener below is registered, so the listener never fires for the
        // first tab; initFragment styles each tab's look directly instead.
        initFragment();
        binding.ivMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, MyActivity.class));
            }
        });
        binding.tabLayoutConversion.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabLayout(tab, true);
                // Tab selection moves the pager, and the page callback below selects the tab back;
                // selecting the tab that is already selected only reaches the empty
                // onTabReselected, so the two do not loop.
                binding.viewPagerConversion.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tabLayout(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.viewPagerConversion.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.tabLayoutConversion.selectTab(binding.tabLayoutConversion.getTabAt(position));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        /**
         * 搜索
         * */
        binding.etSearch.clearFocus();
        binding.etSearch.requestFocus();
        //收起软键盘
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; a blank or spaces-only query gets a toast,
                // while any other text hides the keyboard and is searched untrimmed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
                        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
                        getResult(binding.etSearch.getText().toString());
                    } else {
                        ToastUtil.showToast("请输入关键词");
                    }
                }
                // 返回false表示事件未被处理
                return false;
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 在文本改变之前调用
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 在文本改变时调用
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 在文本改变之后调用
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    // Any non-blank text brings the hot-search layout back; getResult hides it
                    // again, and clearing the text does not hide it.
                    binding.searchHotLayout.setVisibility(View.VISIBLE);
                }

            }
        });
        // 设置 rv 的Adapter
        courseSearchAdapter = new CourseSearchAdapter();

        binding.rvLx.setAdapter(courseSearchAdapter);
        binding.rvLx.setLayoutManager(new LinearLayoutManager(mActivity));
        // Pull-down refresh is off, so only the pull-up load-more handled below is used.
        binding.personalDynamicPullRefresh.setCanRefresh(false);
        binding.personalDynamicPullRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
            }

            @Override
            public void loadMore() {
                // After a one-second delay, either ends load-more with a toast once isLoadMore is
                // set, or asks for the next page.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isLoadMore) {
                            ToastUtil.showToast("数据全部加载完毕");
                            // Both finish calls close the pull state here, since this branch makes
                            // no request that would close it.
                            binding.personalDynamicPullRefresh.finishRefresh();
                            binding.personalDynamicPullRefresh.finishLoadMore();
                        } else {
                            LoadMore();

                        }
                    }
                }, 1000);
            }
        });


        binding.ivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, CourseHistoryActivity.class));
            }
        });

    }

    /**
     * Set to true once a page comes back empty; after that load-more only shows the end toast. A
     * new search resets it and pageNum.
     */
    private boolean isLoadMore = false;
    private int pageNum = 1;

    private void LoadMore() {
        // pageNum is raised before the request reads it, so after a search on page 1 the first
        // pull asks for page 2.
        binding.personalDynamicPullRefresh.finishRefresh();
        //增加分页数
        pageNum = pageNum + 1;
        //接口请求
        getSearchCourseData();

    }

    //结果信息
    private void getResult(String s) {
        // A new search starts again from page 1 with an empty list.
        pageNum = 1;
        isLoadMore = false;
        dataList.clear();
        // The hot-search area gives way to the results area.
        binding.searchHotLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        // Kept for later pages and as the highlight key set on the adapter.
        content = s;
        getSearchCourseData();

    }

    // 请求课程信息
    private List<CoursePageBean.ListDTO> dataList = new ArrayList<>();
    /**
     * Created in init; every result page is shown by handing it the whole dataList.
     */
    private CourseSearchAdapter courseSearchAdapter;
    // 搜索内容
    private String content = "";

    /**
     * Asks for page pageNum of courses matching content, 30 items per page, and appends the answer
     * to dataList.
     */
    private void getSearchCourseData() {
        // 搜索内容获取结果数据

        MyHttpRetrofit.getAcupointPage(content, pageNum, 30, new BaseObserver<AcupointPageBean>() {
            @Override
            public void onSuccess(AcupointPageBean bean) {

            }

            @Override
            public void onFailure(int code, Throwable e) {

            }
        });
        MyHttpRetrofit.getCoursePage(0, pageNum, 30, content, 1, new BaseObserver<CoursePageBean>() {
            @Override
            public void onSuccess(CoursePageBean bean) {
                // 结果进行更新
                if (bean.getList().size() != 0) {
                    // The first page fills the empty list and later pages are appended in order;
                    // with pages of 30, 12 and 0 items the list holds 30, then 42, and the empty
                    // third page sets isLoadMore.
                    if (dataList.size() == 0) {
                        dataList.addAll(bean.getList());
                    } else {
                        for (int i = 0; i < bean.getList().size(); i++) {
                            dataList.add(bean.getList().get(i));
                        }
                    }
                    // The adapter gets the search text as its key and the same dataList object
                    // each time.
                    courseSearchAdapter.setKey(content);
                    courseSearchAdapter.setList(dataList);
                }

                binding.personalDynamicPullRefresh.finishLoadMore();
                // Only an empty page marks the end; a partly filled page, such as 12 of 30, still
                // lets the next pull request another.
                if (bean.getList().size() == 0) {
                    //加载完毕
                    isLoadMore = true;
                }

                binding.rvLx.setVisibility(View.VISIBLE);

                // An empty list shows defaultLayout; setList runs here because the branch above is
                // skipped when the page had no items, for example when a new search finds nothing.
                if (dataList.size() == 0) {
                    binding.defaultLayout.setVisibility(View.VISIBLE);
                    courseSearchAdapter.setList(dataList);
                } else {
                    binding.defaultLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                // The page that failed is asked for again by the next pull.
                pageNum--;
                binding.personalDynamicPullRefresh.finishLoadMore();
                ToastUtil.showToast(e.getMessage());
            }
        });

    }


    /**
     * Builds the two pages and the two tabs in the same order, so tab position i maps to pager
     * item i; an offscreen limit of 2 keeps both pages created.
     */
    private void initFragment() {
        fragments.add(new MeridianFragment());
        fragments.add(new ComprehensiveFragment());
        tabFragmentAdapter = new FragmentAdapter(mActivity, fragments);
        binding.viewPagerConversion.setAdapter(tabFragmentAdapter);
        binding.viewPagerConversion.setOffscreenPageLimit(2);
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab itemTab = binding.tabLayoutConversion.newTab();
            itemTab.setCustomView(R.layout.tab_collection_layout);
            // Each tab uses the custom tab_collection_layout, whose item_tv and viewIndicator
            // tabLayout restyles later.
            TextView textView = itemTab.getCustomView().findViewById(R.id.item_tv);

            textView.setText(titles[i]);
            binding.tabLayoutConversion.addTab(itemTab);
            if (i == 0) {
                tabLayout(binding.tabLayoutConversion.getTabAt(i), true);
            } else {
                tabLayout(binding.tabLayoutConversion.getTabAt(i), false);
            }
        }
    }

    /**
     * A selected tab gets the gold text and a visible indicator; an unselected one gets gray text
     * and an INVISIBLE indicator, which still takes its space so the tab's size stays the same.
     */
    private void tabLayout(TabLayout.Tab tab, boolean select) {
        TextView itemTv = tab.getCustomView().findViewById(R.id.item_tv);

        ShapeView viewIndicator = tab.getCustomView().findViewById(R.id.viewIndicator);
        if (select) {
            itemTv.setTextColor(Color.parseColor("#D0AC54"));
            viewIndicator.setVisibility(View.VISIBLE);
        } else {
            itemTv.setTextColor(Color.parseColor("#666666"));
            viewIndicator.setVisibility(View.INVISIBLE);

        }
    }
}
