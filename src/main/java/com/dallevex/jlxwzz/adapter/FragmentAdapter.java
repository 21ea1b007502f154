/*
 * ViewPager2 adapter over a fragment list the caller builds. The list is stored by reference, not
 * copied, so later edits to it change what the pager sees once it is notified.
 */
package com.dallevex.jlxwzz.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralvidex.basemodule.BaseFragment;

import java.util.List;

/**
 * ViewPager2 的页面适配器：按顺序展示给定的 fragment 列表
 */
public class FragmentAdapter extends FragmentStateAdapter {

    private final List<BaseFragment> fragments;

    public FragmentAdapter(@NonNull FragmentActivity activity, List<BaseFragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the caller's own instance for each position. List order sets page order, and the
        // list size sets the page count.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
