/*
 * Shows a list of groups, each row holding the group title and a nested grid of the group's
 * children. Each bind builds a fresh four-column vertical staggered grid and a fresh
 * PulseContentListAdapter for the inner RecyclerView, then fills it with the group's children. The
 * child adapter handles taps on the children.
 */
package com.dallevex.jlxwzz.adapter;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.PulseListBean;
import com.dallevex.jlxwzz.databinding.ItemDirectoryListBinding;

public class PulseConditionListAdapter extends BaseQuickAdapter<PulseListBean, BaseViewHolder> {
    ItemDirectoryListBinding binding;
    private OnItemClickListener mOnItemClickListener;


    public PulseConditionListAdapter() {
        super(R.layout.item_directory_list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, PulseListBean bean) {
        // Keeps this holder out of the reuse pool, so the nested list built below stays with this
        // group's row.
        viewHolder.setIsRecyclable(false);
        binding = ItemDirectoryListBinding.bind(viewHolder.itemView);
        binding.tvTitle.setText(bean.getTitle());

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        binding.acupointView.setLayoutManager(layoutManager);

        PulseContentListAdapter adapter = new PulseContentListAdapter();
        binding.acupointView.setAdapter(adapter);
        adapter.setList(bean.getChildren());
    }

    public interface OnItemClickListener {
        void onItemClick(PulseListBean data, int position);
    }
}
