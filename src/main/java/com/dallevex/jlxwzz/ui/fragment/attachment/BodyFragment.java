/*
 * Shows a single entry of the shared MyApplication.DongListData in a one-column list, picked by
 * the zero-based index passed under "dong". That list must already be filled, as
 * AcupointTwoFragment does before it creates these pages.
 */
package com.dallevex.jlxwzz.ui.fragment.attachment;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.jlxwzz.MyApplication;
import com.dallevex.jlxwzz.adapter.BodyListAdapter;
import com.dallevex.jlxwzz.bean.DongsAcupointListBean;
import com.dallevex.jlxwzz.databinding.FragmentBodyBinding;
import com.ralvidex.basemodule.BaseViewBindingFragment;

import java.util.ArrayList;
import java.util.List;

public class BodyFragment extends BaseViewBindingFragment<FragmentBodyBinding> {

    private BodyListAdapter adapter;
    private String directory = "";
    private List<DongsAcupointListBean> list = new ArrayList<>();

    @Override
    public void init(View view) {
        // Integer.parseInt rejects surrounding spaces, so the argument is trimmed before it is
        // parsed below.
        directory = getArguments().getString("dong").trim();
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.directoryView.setLayoutManager(layoutManager);
        adapter = new BodyListAdapter();
        binding.directoryView.setAdapter(adapter);
        // Cleared so the list holds exactly one entry, even when init runs again for a rebuilt
        // view.
        list.clear();
        list.add(MyApplication.DongListData.get(Integer.parseInt(directory)));
        adapter.setList(list);
    }
}
