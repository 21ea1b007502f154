/*
 * Search screen that shows hot searches fetched from the server and a search history kept in
 * shared preferences, and lists matching results below them. A keyword can be submitted from the
 * keyboard's search action, the search button, or a tap on a hot or history chip. Each path hides
 * the keyboard, calls getResult to reset paging for the new keyword, and records the keyword with
 * addHistory. Results arrive 30 per page. Pulling up waits one second and then fetches the next
 * page, and stops once a page comes back empty. The fields content, pageNum, isLoadMore and
 * dataList hold the paging state that getResult, LoadMore and getSearchCourseData share.
 */
package com.dallevex.jlxwzz.ui.activity.home;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.adapter.SearchDataAdapter;
import com.dallevex.jlxwzz.adapter.SearchHistoryAdapter;
import com.dallevex.jlxwzz.adapter.TopSearchAdapter;
import com.dallevex.jlxwzz.bean.AcupointPageBean;
import com.dallevex.jlxwzz.bean.SearchHotBean;
import com.dallevex.jlxwzz.databinding.ActivitySearchBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.dallevex.jlxwzz.popup.HistoryPopup;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.GsonUtils;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.utils.ToastUtil;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseViewBindingActivity<ActivitySearchBinding> {

    private TopSearchAdapter topSearchAdapter;
    private SearchHistoryAdapter searchHistoryAdapter;
    /**
     * Newest keyword first. After each addHistory it is written to shared preferences under the
     * key "history" as a JSON string array.
     */
    private List<String> history = new ArrayList<>();//搜索历史
    private List<SearchHotBean.ListDTO> list = new ArrayList<>();//热搜
    private SearchDataAdapter searchDataAdapter;
    /**
     * Set when a page for the current keyword comes back empty. From then on a pull-up only shows
     * a toast and ends the spinner, until getResult clears the flag.
     */
    private boolean isLoadMore = false;
    /**
     * 1-based page index sent with each query; LoadMore advances it, a failed page steps it back
     * and getResult resets it.
     */
    private int pageNum = 1;
    /**
     * Keyword behind the results now shown. Later pages reuse it, so it changes only through
     * getResult.
     */
    private String content = "";
    /**
     * Rows loaded so far for content, across all fetched pages. It is handed to searchDataAdapter
     * after each non-empty page.
     */
    private List<AcupointPageBean.ListDTO> dataList = new ArrayList<>();

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(v -> finish());
        topSearchAdapter = new TopSearchAdapter();
        binding.rvHot.setAdapter(topSearchAdapter);
        binding.rvHot.setLayoutManager(new FlexboxLayoutManager(this));
        // Tapping a hot item fills the box, moves the cursor to its end, hides the keyboard and
        // searches. setText fires the text watcher, which shows the hot panel, so getResult has to
        // run after it to hide the panel again.
        topSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull @NotNull View view, int i) {
                binding.etSearch.setText(topSearchAdapter.getData().get(i).getContent());
                binding.etSearch.setSelection(topSearchAdapter.getData().get(i).getContent().length());
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); //隐藏软键盘
                imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
                getResult(topSearchAdapter.getData().get(i).getContent());
                addHistory(topSearchAdapter.getData().get(i).getContent());

            }
        });
        searchHistoryAdapter = new SearchHistoryAdapter();
        binding.rvHistory.setAdapter(searchHistoryAdapter);
        binding.rvHistory.setLayoutManager(new FlexboxLayoutManager(this));
        // A history chip follows the same flow. addHistory then moves that keyword to the front
        // instead of adding a second copy.
        searchHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull @NotNull View view, int i) {
                binding.etSearch.setText(searchHistoryAdapter.getData().get(i));
                binding.etSearch.setSelection(searchHistoryAdapter.getData().get(i).length());
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); //隐藏软键盘
                imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
                getResult(searchHistoryAdapter.getData().get(i));
                addHistory(searchHistoryAdapter.getData().get(i));

            }
        });
        searchDataAdapter = new SearchDataAdapter();
        binding.rvLx.setAdapter(searchDataAdapter);
        binding.rvLx.setLayoutManager(new LinearLayoutManager(this));
        // Search button: runs the box text exactly as typed, without trimming.
        binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); //隐藏软键盘
                imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
                getResult(binding.etSearch.getText().toString());
                addHistory(binding.etSearch.getText().toString());
            }
        });
    }

    @Override
    protected void initView() {
        // Pull-down refresh is switched off, so only pull-up loading ever triggers, and refresh()
        // stays empty.
        binding.personalDynamicPullRefresh.setCanRefresh(false);
        binding.personalDynamicPullRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {

            }

            @Override
            public void loadMore() {
                // Waits one second on this thread's looper and then decides. If the last page came
                // back empty it ends both spinners; otherwise it asks for the next page.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
        // Hot searches are requested once, when the view is set up. On failure the hot list simply
        // stays empty.
        MyHttpRetrofit.getHotSearchPage(new BaseObserver<SearchHotBean>() {
            @Override
            public void onSuccess(SearchHotBean searchHotBean) {
                topSearchAdapter.setList(searchHotBean.getList());
            }

            @Override
            public void onFailure(int code, Throwable e) {

            }
        });
    }

    @Override
    protected void initData() {
        // searchHistoryAdapter is created in init, so init must have run before this method.
        String savedHistory = SharedPrefUtil.getHistory("history");
        if (TextUtils.isEmpty(savedHistory)) {
            history = new ArrayList<>();
        } else {
            history = GsonUtils.fromJsonList(savedHistory, String.class);
            binding.llHistory.setVisibility(View.VISIBLE);
        }
        // Blank entries are dropped and the cleaned list is copied back into the same history
        // object. For example, a stored ["a","","b"] becomes ["a","b"], and the panel shows only
        // when at least one keyword remains.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < history.size(); i++) {
            if (!TextUtils.isEmpty(history.get(i))) {
                list.add(history.get(i));
            }
        }
        history.clear();
        history.addAll(list);
        searchHistoryAdapter.setList(history);
        if (history.size() > 0) {
            binding.llHistory.setVisibility(View.VISIBLE);
        } else {
            binding.llHistory.setVisibility(View.GONE);
        }
        binding.etSearch.clearFocus();
        binding.etSearch.requestFocus();
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Blank or spaces-only input gets a
                // toast instead of a query. Returning false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
                        SearchActivity.this.list.clear();
                        addHistory(binding.etSearch.getText().toString().trim());
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//隐藏软件盘
                        imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
                        getResult(binding.etSearch.getText().toString());
                        addHistory(binding.etSearch.getText().toString());
                    } else {
                        ToastUtil.showToast("请输入关键词");
                    }
                }
                return false;
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-blank edit brings the hot/history panel back over the results. Emptying
                // the box leaves the panels as they are.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    binding.searchHotLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // Nothing is cleared unless the popup's determine callback runs.
        binding.btClearHistory.setOnClickListener(v -> new HistoryPopup(mContext) {
            public void determine() {
                // Only the list and the stored key are cleared; the hidden adapter keeps its rows.
                history.clear();
                binding.llHistory.setVisibility(View.GONE);
                SharedPrefUtil.clearHistory("history");

            }

            public void cancellation() {

            }
        }.showPopupWindow());
    }

    /**
     * Ends any refresh spinner and asks for the next page of the same keyword. For example, after
     * pages 1 and 2 have loaded, this requests page 3.
     */
    private void LoadMore() {
        binding.personalDynamicPullRefresh.finishRefresh();
        pageNum++;
        getSearchCourseData();
    }

    /**
     * Puts the keyword at the front of the list, then saves the list and rebinds the chips. A
     * keyword already in the list has its first equal entry removed before it is re-added, so the
     * size stays the same.
     */
    private void addHistory(String content) {
        boolean isAdd = true;
        for (String item : history) {
            if (item.equals(content)) {
                isAdd = false;
                break;
            }
        }
        // New keywords are added without trimming until the list holds more than 10, so it tops
        // out at 11. At 10 entries a new one makes 11; at 11 the last entry is dropped before the
        // insert.
        if (history.size() <= 10) {
            if (isAdd) {
                history.add(0, content);
                SharedPrefUtil.saveHistory("history", GsonUtils.toJson(history));
                searchHistoryAdapter.setList(history);
            } else {
                history.remove(content);
                history.add(0, content);
                SharedPrefUtil.saveHistory("history", GsonUtils.toJson(history));
                searchHistoryAdapter.setList(history);
            }
        } else {
            if (isAdd) {
                history.remove(history.size() - 1);
                history.add(0, content);
                SharedPrefUtil.saveHistory("history", GsonUtils.toJson(history));
                searchHistoryAdapter.setList(history);
            } else {
                history.remove(content);
                history.add(0, content);
                SharedPrefUtil.saveHistory("history", GsonUtils.toJson(history));
                searchHistoryAdapter.setList(history);
            }
        }
        // The panel is made visible after every call, even right after a clear has hidden it.
        binding.llHistory.setVisibility(View.VISIBLE);

    }

    /**
     * Switches from the hot/history view to the results view and starts the keyword from page 1.
     */
    private void getResult(String content) {
        binding.searchHotLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        this.content = content;
        pageNum = 1;
        isLoadMore = false;
        dataList.clear();
        getSearchCourseData();
    }

    private void getSearchCourseData() {
        // Requests 30 rows for page pageNum of content.
        MyHttpRetrofit.getAcupointPage(content, pageNum, 30, new BaseObserver<AcupointPageBean>() {
            @Override
            public void onSuccess(AcupointPageBean acupointPageBean) {
                // Pages of the same keyword are appended; getResult clears the list for a new one.
                if (acupointPageBean.getList().size() != 0) {
                    if (dataList.size() == 0) {
                        dataList.addAll(acupointPageBean.getList());
                    } else {
                        for (int i = 0; i < acupointPageBean.getList().size(); i++) {
                            dataList.add(acupointPageBean.getList().get(i));
                        }
                    }
                    searchDataAdapter.setKey(content);
                    searchDataAdapter.setList(dataList);
                }
                binding.personalDynamicPullRefresh.finishLoadMore();
                // Only an empty page marks the end. With 45 matches, pages 1 and 2 return 30 and
                // 15 rows, and the empty page 3 sets isLoadMore.
                if (acupointPageBean.getList().size() == 0) {
                    isLoadMore = true;
                }
                binding.rvLx.setVisibility(View.VISIBLE);
                // With no rows at all, the empty-state layout shows, and the adapter gets the
                // emptied list so rows from an earlier keyword disappear.
                if (dataList.size() == 0) {
                    binding.defaultLayout.setVisibility(View.VISIBLE);
                    searchDataAdapter.setList(dataList);
                } else {
                    binding.defaultLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                // The page that failed is asked for again by the next pull.
                pageNum--;
                // A failed first page leaves pageNum at 0, so the next pull's increment asks for
                // page 1 again.
                binding.personalDynamicPullRefresh.finishLoadMore();
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    @Nullable
    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }
}
