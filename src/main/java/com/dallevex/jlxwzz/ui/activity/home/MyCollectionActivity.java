/*
 * Collection screen that splits the user's saved items into nine categories, one tab and one
 * ViewPager2 page each. Every page is a CollectionAttachmentFragment whose category title is
 * passed under the "collection" argument. Tab selection and page swipes update each other through
 * two listeners. The cancel button asks for confirmation, deletes all collections on the server,
 * and posts DelCollectAll so MyActivity can zero its count.
 */
package com.dallevex.jlxwzz.ui.activity.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeView;
import com.dallevex.jlxwzz.Event.DelCollectAll;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.Dialog.DialogToolClass;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.adapter.FragmentAdapter;
import com.dallevex.jlxwzz.databinding.ActivityMyCollectionBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.dallevex.jlxwzz.ui.fragment.attachment.CollectionAttachmentFragment;
import com.ralvidex.basemodule.BaseFragment;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyCollectionActivity extends BaseViewBindingActivity<ActivityMyCollectionBinding> {

    /**
     * Reassigned on each pass of initFragment, so afterwards it refers to the last page's
     * fragment; the pages themselves are held in fragments.
     */
    private BaseFragment fragment = new CollectionAttachmentFragment();
    private FragmentAdapter tabFragmentAdapter;
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Index order ties everything together: tab i, fragments.get(i) and page i share titles[i],
     * which is also passed to the fragment as its category.
     */
    private String[] titles = {"全部", "经络穴位", "董氏奇穴", "中医四诊", "病症", "中医术语", "脉象", "中医理论", "中医药材"};

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> finish());

        // Tabs are added before any selection listener exists, so initFragment has to style the
        // first tab by hand.
        initFragment();

        binding.tabLayoutConversion.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabLayout(tab, true);
                // Tab to page: selecting tab 2 ("董氏奇穴") scrolls the pager to page 2.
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
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page to tab: selecting a tab that is already selected only reaches the empty
                // onTabReselected, so the two listeners do not call each other in a loop.
                binding.tabLayoutConversion.selectTab(binding.tabLayoutConversion.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initView() {
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog acts as a delete confirmation; only onAgree sends the request, and
                // cancelling does nothing.
                DialogToolClass.netWorkErrorDialog(MyCollectionActivity.this, "确认删除", "删除后该内容将无法恢复", new DialogToolClass.onDeleteDialogClickListener() {
                    @Override
                    public void onAgree() {
                        // Deletes every collection whatever tab is open; on success it shows a
                        // toast and posts the event, and on failure nothing is shown.
                        MyHttpRetrofit.delCollectAll(new BaseObserver<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                ToastUtil.showToast("删除成功");
                                EventBus.getDefault().post(new DelCollectAll());
                            }

                            @Override
                            public void onFailure(int code, Throwable e) {

                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    /**
     * 添加fragment
     */
    private void initFragment() {
        for (int i = 0; i < titles.length; i++) {
            fragment = new CollectionAttachmentFragment();
            Bundle bundle = new Bundle();
            bundle.putString("collection", titles[i]);
            fragment.setArguments(bundle);
            fragments.add(fragment);

        }

        tabFragmentAdapter = new FragmentAdapter(mActivity, fragments);
        binding.viewPagerConversion.setAdapter(tabFragmentAdapter);
        // Keeps up to three pages on each side of the current one alive rather than recreating
        // their fragments.
        binding.viewPagerConversion.setOffscreenPageLimit(3);

        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab mTab = binding.tabLayoutConversion.newTab();
            mTab.setCustomView(R.layout.tab_collection_layout);
            // The custom tab layout must contain item_tv and viewIndicator, because tabLayout
            // looks up both ids.
            TextView item_tv = mTab.getCustomView().findViewById(R.id.item_tv);
            item_tv.setText(titles[i]);
            binding.tabLayoutConversion.addTab(mTab);
            // TabLayout selects the first tab it is given without calling the listener, which is
            // not attached yet, so only index 0 gets the selected style here.
            if (i == 0) {
                tabLayout(binding.tabLayoutConversion.getTabAt(i), true);
            } else {
                tabLayout(binding.tabLayoutConversion.getTabAt(i), false);
            }
        }
    }

    /**
     * 设置标签的选中样式
     *
     * @param tab
     * @param isSelect
     */
    private void tabLayout(TabLayout.Tab tab, boolean isSelect) {
        // Text color is the same in both states; only the indicator changes, and INVISIBLE keeps
        // its space so the tab does not change size.
        TextView item_tv = tab.getCustomView().findViewById(R.id.item_tv);
        ShapeView viewIndicator = tab.getCustomView().findViewById(R.id.viewIndicator);
        if (isSelect) {
            item_tv.setTextColor(Color.parseColor("#333333"));
            viewIndicator.setVisibility(View.VISIBLE);
        } else {
            item_tv.setTextColor(Color.parseColor("#333333"));
            viewIndicator.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        // Returning null means this screen supplies no banner ad container.
        return null;
    }
}
