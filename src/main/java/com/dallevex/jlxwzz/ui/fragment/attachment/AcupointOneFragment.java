/*
 * Builds a three-page swiper of acupoint directory lists with a matching row of custom tabs, and
 * keeps the tab strip and the pager in step. initFragment creates one MeridianDirectoryFragment
 * per entry of titles and passes each a one-based number under "meridian". It then adds one tab
 * per title. The two listeners added in init afterwards copy a tab selection into the pager and a
 * page selection back into the tabs, and tabLayout recolors a tab's label to show whether it is
 * selected.
 */
package com.dallevex.jlxwzz.ui.fragment.attachment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.adapter.FragmentAdapter;
import com.dallevex.jlxwzz.databinding.FragmentAcupointOneBinding;
import com.ralvidex.basemodule.BaseFragment;
import com.ralvidex.basemodule.BaseViewBindingFragment;

import java.util.ArrayList;
import java.util.List;

public class AcupointOneFragment extends BaseViewBindingFragment<FragmentAcupointOneBinding> {

    private FragmentAdapter tabFragmentAdapter;
    /**
     * Holds only the page made last, since each loop pass in initFragment replaces it.
     */
    private BaseFragment fragment = new MeridianDirectoryFragment();
    private List<BaseFragment> fragments = new ArrayList<>();
    private int isSort = 1;
    /**
     * One tab and one page are made per entry, so this array's length sets the page count.
     */
    private String[] titles = new String[]{"十二经脉", "奇经八脉", "经外奇穴"};

    @Override
    public void init(View view) {
        // Runs before the tab listener is added, so the automatic selection of the first added tab
        // does not reach onTabSelected, and initFragment colors that tab itself.
        initFragment();
        binding.tabLayoutConversion.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabLayout(tab, true);
                // Moving the pager fires onPageSelected, which selects this same tab again; that
                // lands in the empty onTabReselected, so the two listeners do not bounce back and
                // forth.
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
                // A swipe selects the tab at the same index, which in turn runs onTabSelected and
                // onTabUnselected and recolors both tabs.
                binding.tabLayoutConversion.selectTab(binding.tabLayoutConversion.getTabAt(position));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initFragment() {
        for (int i = 0; i < titles.length; i++) {
            fragment = new MeridianDirectoryFragment();
            Bundle bundle = new Bundle();
            // The numbers are one-based: the tab at index 0 gets "1" and index 2 gets "3".
            // MeridianDirectoryFragment parses this back to an int for its request.
            bundle.putString("meridian", i + 1 + "");
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        tabFragmentAdapter = new FragmentAdapter(getActivity(), fragments);
        binding.viewPagerConversion.setAdapter(tabFragmentAdapter);
        // With three pages, a limit of 3 keeps every page within the pager's kept range whichever
        // page is shown.
        binding.viewPagerConversion.setOffscreenPageLimit(3);
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = binding.tabLayoutConversion.newTab();
            // The custom layout must contain item_tv_name, which both this loop and tabLayout look
            // up.
            tab.setCustomView(R.layout.tab_layout_art);
            TextView textView = tab.getCustomView().findViewById(R.id.item_tv_name);
            textView.setText(titles[i]);
            binding.tabLayoutConversion.addTab(tab);
            // Only the first tab starts in the selected color, matching the pager's initial page
            // 0.
            if (i == 0) {
                tabLayout(binding.tabLayoutConversion.getTabAt(i), true);
            } else {
                tabLayout(binding.tabLayoutConversion.getTabAt(i), false);
            }
        }
    }


    /**
     * Expects the custom view set in initFragment; a tab without one would give null from
     * getCustomView.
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
