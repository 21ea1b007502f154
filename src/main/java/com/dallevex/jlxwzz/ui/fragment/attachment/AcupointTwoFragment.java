/*
 * Fetches a list of entries from the server, stores it in the application-wide
 * MyApplication.DongListData, and then builds one BodyFragment page and one custom tab per entry,
 * titled from that entry. Tabs and pager are kept in step by a pair of listeners: a tab selection
 * moves the pager, and a page selection selects the tab. The pages read DongListData by index, so
 * they are created only inside onSuccess, after the list is stored. Until the request succeeds,
 * the screen has no tabs or pages.
 */
package com.dallevex.jlxwzz.ui.fragment.attachment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dallevex.jlxwzz.MyApplication;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.adapter.FragmentAdapter;
import com.dallevex.jlxwzz.bean.DongsAcupointListBean;
import com.dallevex.jlxwzz.databinding.FragmentAcupointTwoBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseFragment;
import com.ralvidex.basemodule.BaseViewBindingFragment;
import com.ralvidex.basemodule.request.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class AcupointTwoFragment extends BaseViewBindingFragment<FragmentAcupointTwoBinding> {

    private FragmentAdapter tabFragmentAdapter;
    /**
     * Only a loop variable for initFragment; each pass replaces it.
     */
    private BaseFragment fragment = new BodyFragment();
    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public void init(View view) {
        // Added before any tab exists, so when initFragment later adds the first tab, TabLayout
        // selects it and this listener runs for it.
        binding.tabLayoutConversion.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabLayout(tab, true);
                // Moving the pager fires onPageSelected, which reselects this tab and ends in the
                // empty onTabReselected, so the callbacks settle after one round.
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
        MyHttpRetrofit.getDongsAcupointList(new BaseObserver<List<DongsAcupointListBean>>() {
            @Override
            public void onSuccess(List<DongsAcupointListBean> data) {
                // Stored before initFragment because every BodyFragment looks its entry up in this
                // shared list by the index it is given.
                MyApplication.DongListData = data;
                initFragment();
            }

            @Override
            public void onFailure(int code, Throwable e) {
            }
        });
    }

    private void initFragment() {
        for (int i = 0; i < MyApplication.DongListData.size(); i++) {
            fragment = new BodyFragment();
            Bundle bundle = new Bundle();
            // Unlike the one-based meridian numbers, this is the zero-based list index: the third
            // tab passes "2", and its page shows DongListData.get(2).
            bundle.putString("dong", i + "");
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        tabFragmentAdapter = new FragmentAdapter(getActivity(), fragments);
        binding.viewPagerConversion.setAdapter(tabFragmentAdapter);
        // With more than three entries, pages further than three positions from the shown one fall
        // outside the kept range.
        binding.viewPagerConversion.setOffscreenPageLimit(3);
        for (int i = 0; i < MyApplication.DongListData.size(); i++) {
            TabLayout.Tab tab = binding.tabLayoutConversion.newTab();
            tab.setCustomView(R.layout.tab_layout_art);
            TextView textView = tab.getCustomView().findViewById(R.id.item_tv_name);
            // Tab i is titled from entry i, the same entry page i shows, so tab and page indexes
            // line up.
            textView.setText(MyApplication.DongListData.get(i).getTitle());
            binding.tabLayoutConversion.addTab(tab);
            // Only the first tab starts in the selected color, matching the pager's page 0.
            if (i == 0) {
                tabLayout(binding.tabLayoutConversion.getTabAt(i), true);
            } else {
                tabLayout(binding.tabLayoutConversion.getTabAt(i), false);
            }
        }
    }


    /**
     * Expects the custom view with item_tv_name that initFragment set on every tab.
     */
    private void tabLayout(TabLayout.Tab tab, boolean isSelect) {
        TextView textView = tab.getCustomView().findViewById(R.id.item_tv_name);
        if (isSelect) {
            textView.setTextColor(Color.parseColor("#D0AC54"));
        } else {
            textView.setTextColor(Color.parseColor("#666666"));
        }
    }


}
