/*
 * Shows herb categories as tabs, with one page per category. initView fetches a page of up to 30
 * categories and stores their names and ids in titles. initFragment then builds a
 * MaterialsDirectoryFragment for each id, along with a matching custom tab. The tab listener and
 * page callback set in init keep the tab bar and the pager in step, and tabLayout recolors the tab
 * text to mark the selected tab.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.adapter.FragmentAdapter;
import com.dallevex.jlxwzz.bean.CourseTabBean;
import com.dallevex.jlxwzz.bean.MedicinalBean;
import com.dallevex.jlxwzz.databinding.ActivityMedicinalMaterialsBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.dallevex.jlxwzz.ui.fragment.attachment.MaterialsDirectoryFragment;
import com.ralvidex.basemodule.BaseFragment;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class MedicinalMaterialsActivity extends BaseViewBindingActivity<ActivityMedicinalMaterialsBinding> {
    /**
     * Holds the fragment being built in each pass of initFragment's loop.
     */
    private BaseFragment fragment = new MaterialsDirectoryFragment();
    /**
     * Pages in tab order, so index i matches titles index i and tab position i.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private FragmentAdapter tabFragmentAdapter;
    private int isSort = 1;
    /**
     * Category name and id pairs in server order; initView fills this before calling initFragment.
     */
    private List<CourseTabBean> titles = new ArrayList<>();

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> finish());

        // Selecting a tab colors its text and moves the pager to the same position.
        binding.tabLayoutConversion.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中加载对应Fragment
                tabLayout(tab, true);
                binding.viewPagerConversion.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //未选中
                tabLayout(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //再次选中
            }
        });


        binding.viewPagerConversion.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                /**
                 * 左右滑动页面随之切换
                 */
                binding.tabLayoutConversion.selectTab(binding.tabLayoutConversion.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    @Override
    protected void initView() {
        // Only the categories in this one page, page 1 with size 30, become tabs; a failed request
        // leaves the screen with no tabs or pages.
        MyHttpRetrofit.getHerbPage(1, 30, "0", new BaseObserver<MedicinalBean>() {
            @Override
            public void onSuccess(MedicinalBean medicinalBean) {
                for (int i = 0; i < medicinalBean.getList().size(); i++) {
                    titles.add(new CourseTabBean(medicinalBean.getList().get(i).getName(), medicinalBean.getList().get(i).getId()));
                }
                initFragment();
            }

            @Override
            public void onFailure(int code, Throwable t) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    private void initFragment() {
        for (int i = 0; i < titles.size(); i++) {
            //创建
            fragment = new MaterialsDirectoryFragment();
            //参数
            Bundle bundle = new Bundle();
            // Each page gets its category id under the key "Materials".
            bundle.putString("Materials", titles.get(i).getId());
            fragment.setArguments(bundle);
            //添加页面
            fragments.add(fragment);
        }
        tabFragmentAdapter = new FragmentAdapter(mActivity, fragments);
        binding.viewPagerConversion.setAdapter(tabFragmentAdapter);  // 设置适配器
        // Keeps up to 3 pages on each side of the current one alive, so nearby categories are not
        // rebuilt when the user swipes back to them.
        binding.viewPagerConversion.setOffscreenPageLimit(3);  // 页面预加载
        for (int i = 0; i < titles.size(); i++) {
            // 指定tablayout的名称
            TabLayout.Tab mTab = binding.tabLayoutConversion.newTab();
            // The custom layout must contain item_tv_name, because both this loop and tabLayout
            // look that view up.
            mTab.setCustomView(R.layout.tab_layout_art);
            TextView mTextView = mTab.getCustomView().findViewById(R.id.item_tv_name);
            mTextView.setText(titles.get(i).getTitle());
            binding.tabLayoutConversion.addTab(mTab);
            // Only the first tab starts in the selected color; the others start in the unselected
            // color.
            if (i == 0) {
                tabLayout(binding.tabLayoutConversion.getTabAt(i), true);
            } else {
                tabLayout(binding.tabLayoutConversion.getTabAt(i), false);
            }
        }
    }

    /*
     *是否选中改变
     * */
    private void tabLayout(TabLayout.Tab tab, boolean selected) {
        // Works only on tabs that have the custom view set in initFragment; a tab without one
        // would return null here.
        TextView mTextView = tab.getCustomView().findViewById(R.id.item_tv_name);
        if (selected) {
            mTextView.setTextColor(Color.parseColor("#D0AC54"));
        } else {
            mTextView.setTextColor(Color.parseColor("#666666"));
        }
    }
}
