/*
 * Shows history entries stored as JSON in shared preferences under "DataHistory" as a
 * single-column list, or an empty-state layout when there are none. initView builds the adapter
 * and wires the clear button's confirm dialog. initData reloads the list from preferences.
 * initData runs again after a successful server delete, so the screen matches the cleared store.
 * Other screens learn of the clear through HistoryCancelEvent on the default EventBus.
 */
package com.dallevex.jlxwzz.ui.activity.home;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.jlxwzz.Event.HistoryCancelEvent;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.Dialog.DialogToolClass;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.adapter.HistoryListAdapter;
import com.dallevex.jlxwzz.bean.HistoryBean;
import com.dallevex.jlxwzz.databinding.ActivityHistoryBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.GsonUtils;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists the locally stored browsing history; clearing it asks the server, then empties the local
 * list and broadcasts HistoryCancelEvent.
 */
public class HistoryActivity extends BaseViewBindingActivity<ActivityHistoryBinding> {
    /**
     * Created in initView and used by initData, so initData needs initView to have run first.
     */
    private HistoryListAdapter adapter;
    private List<HistoryBean> history = new ArrayList<>();

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this,true);

        binding.btnMainLeft.setOnClickListener(v -> finish());
    }

    @Override
    protected void initView() {
        // One span laid out vertically makes this a plain single-column list.
        StaggeredGridLayoutManager layout = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.contentView.setLayoutManager(layout);
        adapter = new HistoryListAdapter(mActivity);
        binding.contentView.setAdapter(adapter);

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This dialog serves as the confirm step, with a title and warning text;
                // cancelling does nothing.
                DialogToolClass.netWorkErrorDialog(HistoryActivity.this, "确认清空", "清空后该内容将无法恢复",
                        new DialogToolClass.onDeleteDialogClickListener() {
                            @Override
                            public void onAgree() {
                                // Only a successful server delete empties the list and posts the
                                // event; a failure is silent and leaves the shown list unchanged.
                                MyHttpRetrofit.delCourseHistory(new BaseObserver<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        // The local store is cleared before initData reloads, so
                                        // the reload reads the cleared preference and can switch
                                        // to the empty layout. The event goes out last, after this
                                        // screen is already refreshed.
                                        ToastUtil.showToast("删除成功");
                                        SharedPrefUtil.clearHistory("DataHistory");
                                        initData();
                                        EventBus.getDefault().post(new HistoryCancelEvent());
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

    @Override
    protected void initData() {
        // A blank or missing string counts as no history and is never passed to the JSON parser.
        String dataHistory = SharedPrefUtil.getHistory("DataHistory");
        if (TextUtils.isEmpty(dataHistory)) {
            history = new ArrayList<>();
        } else {
            history = GsonUtils.fromJsonList(dataHistory, HistoryBean.class);
        }
        // Copies the parsed entries into a temporary list and back, so history ends with the same
        // entries in the same order; for example, three parsed entries stay three.
        List<HistoryBean> list = new ArrayList<>();
        for (int i = 0; i < history.size(); i++) {
            list.add(history.get(i));
        }
        history.clear();
        history.addAll(list);
        adapter.setList(history);
        // Exactly one of the two views is visible: the empty layout for zero entries, the
        // RecyclerView otherwise.
        if (history.size() == 0) {
            binding.defaultLayout.setVisibility(View.VISIBLE);
            binding.contentView.setVisibility(View.GONE);
        } else {
            binding.defaultLayout.setVisibility(View.GONE);
            binding.contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        // This screen supplies no banner ad container.
        return null;
    }
}
