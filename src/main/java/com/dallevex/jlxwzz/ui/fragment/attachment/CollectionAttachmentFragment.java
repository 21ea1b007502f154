/*
 * Shows the user's collected items for one category, named by the "collection" argument, as a
 * paged list that grows as the user pulls up. getSearchData maps the category label to a numeric
 * type and a search flag, requests pages of 30, and appends each page to dataList before handing
 * the whole list to the adapter. pageNum and isLoadMore track paging: loadMore waits a second,
 * then either reports that everything is loaded or asks for the next page. reload resets paging
 * and runs both from init and when a DelCollectAll event arrives.
 */
package com.dallevex.jlxwzz.ui.fragment.attachment;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.dallevex.jlxwzz.Event.DelCollectAll;
import com.dallevex.jlxwzz.adapter.MyCollectionListAdapter;
import com.dallevex.jlxwzz.bean.CollectPageBean;
import com.dallevex.jlxwzz.databinding.FragmentCollectionAttachmentBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseViewBindingFragment;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectionAttachmentFragment extends BaseViewBindingFragment<FragmentCollectionAttachmentBinding> {

    private MyCollectionListAdapter adapter;
    private String collection = "";
    /**
     * Starts at 1 and keeps the last mapped value, so a label matching no case sends whichever
     * type was set before.
     */
    private int type = 1;
    private int pageNum = 1;
    /**
     * True once a page came back empty, after which no further pages are requested.
     */
    private boolean isLoadMore = false;
    private List<CollectPageBean.ListDTO> dataList = new ArrayList<>();

    @Override
    public void init(View view) {
        // init runs each time the view is made, and EventBus throws on a second register of the
        // same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        collection = getArguments().getString("collection").trim();
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.collectionDataView.setLayoutManager(layoutManager);
        adapter = new MyCollectionListAdapter(mActivity);
        binding.collectionDataView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyCollectionListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CollectPageBean.ListDTO item, int position) {

            }
        });

        // Only pull-up loading is used; the refresh callback stays empty.
        binding.personalDynamicPullRefresh.setCanRefresh(false);
        binding.personalDynamicPullRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {

            }

            @Override
            public void loadMore() {
                // new Handler() uses the looper of the thread running loadMore, and run fires on
                // that thread after 1000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: pages of 30, 30 and 0 rows. The third load sets isLoadMore, so
                        // the next pull only shows the toast and closes both indicators.
                        if (isLoadMore) {
                            ToastUtil.showToast("数据全部加载完毕");
                            binding.personalDynamicPullRefresh.finishRefresh();
                            binding.personalDynamicPullRefresh.finishLoadMore();
                        } else {
                            LoadMore();
                        }
                    }

                }, 1000);
            }
        });
        // The pager keeps this instance and makes its view again when the page comes back: load
        // from page 1 again instead of appending to the rows of before.
        reload();
    }

    private void LoadMore() {
        binding.personalDynamicPullRefresh.finishRefresh();
        // Incremented before the request, so 2 becomes 3 and onFailure sets it back to 2.
        pageNum += 1;
        getSearchData();
    }

    private void getSearchData() {
        // Only the first label sets the flag; every other label, and one matching no case, sends
        // false.
        boolean searchFlag = false;
        switch (collection) {
            case "全部":
                type = 1;
                searchFlag = true;
                break;
            case "经络穴位":
                type = 1;
                break;
            case "董氏奇穴":
                type = 2;
                break;
            case "中医四诊":
                type = 3;
                break;
            case "病症":
                type = 4;
                break;
            case "中医术语":
                type = 5;
                break;
            case "脉象":
                type = 6;
                break;
            case "中医理论":
                type = 7;
                break;
            case "中医药材":
                type = 10;
                break;
        }
        MyHttpRetrofit.getCollectPage(pageNum, 30, type, searchFlag, new BaseObserver<CollectPageBean>() {
            @Override
            public void onSuccess(CollectPageBean beanList) {
                // Both branches append the page's rows in order; the whole list then goes to the
                // adapter.
                if (dataList.size() == 0) {
                    dataList.addAll(beanList.getList());
                } else {
                    for (int i = 0; i < beanList.getList().size(); i++) {
                        dataList.add(beanList.getList().get(i));
                    }
                }
                adapter.setList(dataList);
                binding.personalDynamicPullRefresh.finishLoadMore();
                // Only an empty page marks the end; a short but non-empty page does not, so one
                // more pull is needed to reach the empty one.
                if (beanList.getList().size() == 0) {
                    isLoadMore = true;
                }
                binding.collectionDataView.setVisibility(View.VISIBLE);
                // With no rows at all, the placeholder layout is shown and the pull container
                // hidden, for example when a category has nothing collected.
                if (dataList.size() == 0) {
                    binding.defaultLayout.setVisibility(View.VISIBLE);
                    binding.personalDynamicPullRefresh.setVisibility(View.GONE);
                } else {
                    binding.defaultLayout.setVisibility(View.GONE);
                    binding.personalDynamicPullRefresh.setVisibility(View.VISIBLE);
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
     * Runs on the main thread, so reload may update the views while it discards loaded rows and
     * fetches from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DelCollectAll event) {
        reload();
    }

    /**
     * Clears and refetches from page 1.
     */
    private void reload() {
        dataList.clear();
        pageNum = 1;
        isLoadMore = false;
        getSearchData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // init registers again when the view is made anew, and reloads then.
        EventBus.getDefault().unregister(this);
    }
}
