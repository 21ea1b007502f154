/*
 * Shows the acupoints of one directory in a single-column list. The directory number comes from
 * the "meridian" argument, which AcupointOneFragment sets to 1, 2 or 3, and is parsed to an int
 * for the request. The response list is shown whole, and a failure shows its message as a toast.
 */
package com.dallevex.jlxwzz.ui.fragment.attachment;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.jlxwzz.adapter.DirectoryListAdapter;
import com.dallevex.jlxwzz.bean.AcupointListBean;
import com.dallevex.jlxwzz.databinding.FragmentMeridianDirectoryBinding;
import com.dallevex.jlxwzz.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseViewBindingFragment;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MeridianDirectoryFragment extends BaseViewBindingFragment<FragmentMeridianDirectoryBinding> {

    private DirectoryListAdapter adapter;
    private String directory = "";
    private List<AcupointListBean> list = new ArrayList<>();

    @Override
    public void init(View view) {
        // Trimmed because Integer.parseInt rejects surrounding whitespace; a non-numeric value
        // throws NumberFormatException in the parse below.
        directory = getArguments().getString("meridian").trim();
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.directoryView.setLayoutManager(layoutManager);
        adapter = new DirectoryListAdapter();
        binding.directoryView.setAdapter(adapter);
        MyHttpRetrofit.getAcupointList(Integer.parseInt(directory), new BaseObserver<List<AcupointListBean>>() {
            @Override
            public void onSuccess(List<AcupointListBean> data) {
                // Replaces the list with the response rather than appending to it, so the adapter
                // shows exactly what the server sent.
                list = data;
                adapter.setList(list);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
    }
}
