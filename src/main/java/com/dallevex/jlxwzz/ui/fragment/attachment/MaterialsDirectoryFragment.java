/*
 * Lists medicinal materials for one directory in a two-column grid. It sends the trimmed
 * "Materials" argument to the herb page request for page 1 with 30 rows. The response's list
 * replaces the field and goes to the adapter, and a failure shows the error message as a toast.
 */
package com.dallevex.jlxwzz.ui.fragment.attachment;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.jlxwzz.adapter.MaterialsListAdapter;
import com.dallevex.jlxwzz.bean.MedicinalBean;
import com.dallevex.jlxwzz.databinding.FragmentMaterialsDirectoryBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseViewBindingFragment;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MaterialsDirectoryFragment extends BaseViewBindingFragment<FragmentMaterialsDirectoryBinding> {

    private MaterialsListAdapter adapter;
    private String directory = "";
    private List<MedicinalBean.ListDTO> list = new ArrayList<>();

    @Override
    public void init(View view) {
        // Trimmed so spaces around the directory name are not sent with the request.
        directory = getArguments().getString("Materials").trim();
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.directoryView.setLayoutManager(layoutManager);
        adapter = new MaterialsListAdapter();
        binding.directoryView.setAdapter(adapter);
        MyHttpRetrofit.getHerbPage(1, 30, directory, new BaseObserver<MedicinalBean>() {
            @Override
            public void onSuccess(MedicinalBean data) {
                // Only the first 30 rows are shown, since no later page is requested.
                list = data.getList();
                adapter.setList(list);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
    }


}
