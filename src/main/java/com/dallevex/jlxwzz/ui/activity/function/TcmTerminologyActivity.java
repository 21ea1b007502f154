/*
 * Lists TCM terminology categories, each of which expands in place to show its first fifteen
 * terms. initView loads the category types and turns each into a TcmDataBean held in
 * tcmDataBeanList, which backs the adapter. Tapping a row flips its select flag. Opening a row
 * calls getData, which fetches page 1 for that category and replaces the matching entry with a
 * copy carrying the terms and total, while closing just redraws the row. The list index, the
 * adapter position and the category id must stay aligned for these updates to reach the right row.
 */
package com.dallevex.jlxwzz.ui.activity.function;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.satusbar.StatusBarUtil;
import com.dallevex.jlxwzz.adapter.TcmListAdapter;
import com.dallevex.jlxwzz.bean.TcmDataBean;
import com.dallevex.jlxwzz.bean.TcmTerminologyPageBean;
import com.dallevex.jlxwzz.bean.TcmTerminologyTypeBean;
import com.dallevex.jlxwzz.databinding.ActivityTcmTerminologyBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TcmTerminologyActivity extends BaseViewBindingActivity<ActivityTcmTerminologyBinding> {

    private TcmListAdapter adapter;//中医术语列表适配器
    /**
     * Filled once from the type request; afterwards rows are only changed or replaced by index.
     */
    private List<TcmDataBean> tcmDataBeanList = new ArrayList<>();//中医术语分类列表

    @Override
    public void init() {
        //设置状态栏
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        binding.btnMainLeft.setOnClickListener(view -> finish());

        //设置瀑布流
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.terminologyView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new TcmListAdapter();
        binding.terminologyView.setAdapter(adapter);

        adapter.setOnItemClickListener(new TcmListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TcmDataBean item, int position) {

                // The element from the list is changed in place.
                TcmDataBean tcmDataBean = tcmDataBeanList.get(position);
                tcmDataBean.setSelect(!tcmDataBeanList.get(position).isSelect());
                tcmDataBeanList.set(position,tcmDataBean);
                if (tcmDataBeanList.get(position).isSelect()){
                    // Always asks for page 1 with the tapped item's category id, so the terms are
                    // fetched again every time a category is reopened.
                    getData(1, item.getId(), position);
                }else {
                    // Closing needs no request; the row is redrawn with its select flag off.
                    adapter.setList(tcmDataBeanList);
                    adapter.notifyItemChanged(position);
                }
            }
        });

    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {

        showLoadView();
        MyHttpRetrofit.getTcmTerminologyType(new BaseObserver<List<TcmTerminologyTypeBean>>() {
            @Override
            public void onSuccess(List<TcmTerminologyTypeBean> types) {

                // Only id and title are copied from each type; terms and total stay unset until
                // the category is opened.
                for (int i = 0; i < types.size(); i++) {

                    TcmDataBean tcmDataBean = new TcmDataBean();
                    tcmDataBean.setId(types.get(i).getId());
                    tcmDataBean.setTitle(types.get(i).getTitle());
                    tcmDataBeanList.add(tcmDataBean);
                }
                adapter.setList(tcmDataBeanList);
                hideLoadView();
            }

            // On failure the error is shown and the loading view hidden.
            @Override
            public void onFailure(int code, Throwable throwable) {
                ToastUtil.showToast(throwable.getMessage());
                hideLoadView();
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void getData(int pageNum, int typeId, int position) {
        showLoadView();

        // Asks for 15 terms per page.
        MyHttpRetrofit.getTcmTerminologyPage(pageNum, 15, typeId, new BaseObserver<TcmTerminologyPageBean>() {
            @Override
            public void onSuccess(TcmTerminologyPageBean tcmTerminologyPageBean) {

                // Builds a new bean rather than editing the old one. It copies id, title and the
                // current select flag, then adds the page's term list and total.
                TcmDataBean tcmDataBean = new TcmDataBean();

                for (int i = 0; i < tcmDataBeanList.size(); i++) {

                    // Looks up the category by id and writes the result at the index found.
                    if (tcmDataBeanList.get(i).getId() == typeId) {

                        tcmDataBean.setId(tcmDataBeanList.get(i).getId());
                        tcmDataBean.setTitle(tcmDataBeanList.get(i).getTitle());
                        tcmDataBean.setSelect(tcmDataBeanList.get(i).isSelect());
                        tcmDataBean.setList(tcmTerminologyPageBean.getList());
                        tcmDataBean.setTotal(tcmTerminologyPageBean.getTotal());

                        // If no entry has the id, nothing is replaced, but the row at position is
                        // still redrawn.
                        tcmDataBeanList.set(i, tcmDataBean);
                        break;
                    }
                }

                adapter.setList(tcmDataBeanList);
                // Only the tapped row is redrawn, not the whole list.
                adapter.notifyItemChanged(position);
                hideLoadView();
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                // The category closes again, so the next tap asks once more.
                tcmDataBeanList.get(position).setSelect(false);
                ToastUtil.showToast(throwable.getMessage());
                hideLoadView();
            }
        });
    }
}
