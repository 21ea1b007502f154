/*
 * Puts two items in a custom bottom navigation and ties them to a two-page ViewPager2 holding
 * AcupointOneFragment and AcupointTwoFragment. Swiping is turned off, so the navigation items are
 * the way to change pages. A selection jumps to the page of the same index without animation, and
 * the page callback sets the navigation selection back to match.
 */
package com.dallevex.jlxwzz.ui.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.dallevex.jlxwzz.adapter.FragmentAdapter;
import com.dallevex.jlxwzz.bean.mSpecialTab;
import com.dallevex.jlxwzz.databinding.FragmentMeridianAcupointsBinding;
import com.dallevex.jlxwzz.ui.fragment.attachment.AcupointOneFragment;
import com.dallevex.jlxwzz.ui.fragment.attachment.AcupointTwoFragment;
import com.ralvidex.basemodule.BaseFragment;
import com.ralvidex.basemodule.BaseViewBindingFragment;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

public class MeridianAcupointFragment extends BaseViewBindingFragment<FragmentMeridianAcupointsBinding> {


    private List<BaseFragment> fragments = new ArrayList<>();


    private NavigationController navigationController;

    @Override
    public void init(View rootView) {
        // 切换穴位内容
        navigationController = binding.pnv.custom()
                .addItem(newItem(0, 0, "经络穴位"))
                .addItem(newItem(0, 0, "董氏奇穴"))
                .build();
        navigationController
                .addSimpleTabItemSelectedListener(new SimpleTabItemSelectedListener() {
                    @Override
                    public void onSelected(int index, int old) {
                        binding.mainVp.setCurrentItem(index, false);
                    }
                });
        // Added in the same order as the navigation items, so each item index equals its page
        // index.
        fragments.add(new AcupointOneFragment());
        fragments.add(new AcupointTwoFragment());

        FragmentAdapter adapter = new FragmentAdapter(mActivity, fragments);
        binding.mainVp.setAdapter(adapter);
        binding.mainVp.setUserInputEnabled(false);
        // With the limit equal to the page count, both pages stay created while switching.
        binding.mainVp.setOffscreenPageLimit(fragments.size());
        binding.mainVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                //滑动页面时联动底部导航栏
                navigationController.setSelect(position);
            }
        });
    }

    /**
     * 创建一个导航项
     *
     * @param drawable        默认状态显示的图片
     * @param checkedDrawable 选中状态显示的图片
     * @param text            显示的文字
     * @return 一个 mSpecialTab 实例
     */
    private mSpecialTab newItem(int drawable, int checkedDrawable, String text) {

        // Built with getContext(), so it needs the fragment attached, as it is when init runs.
        mSpecialTab mainTabItem = new mSpecialTab(getContext());
        mainTabItem.initialize(drawable, checkedDrawable, text);
        // Default and checked text colors are the same, so selection does not change the text
        // color; the drawables passed from init are both 0.
        mainTabItem.setTextDefaultColor(Color.parseColor("#333333"));
        mainTabItem.setTextCheckedColor(Color.parseColor("#333333"));

        return mainTabItem;
    }

}
