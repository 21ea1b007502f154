/*
 * Renders each body-region group as a titled row that holds its own nested grid of acupoints. On
 * every bind, convert builds a four-column vertical staggered grid and a new
 * DongsAcupointListAdapter, then hands it the group's list. Taps inside the grid are handled by
 * that inner adapter.
 */
package com.dallevex.jlxwzz.adapter;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.DongsAcupointListBean;
import com.dallevex.jlxwzz.databinding.ItemDirectoryListBinding;

public class BodyListAdapter extends BaseQuickAdapter<DongsAcupointListBean, BaseViewHolder> {
    ItemDirectoryListBinding binding;
    private OnItemClickListener mOnItemClickListener;

    public BodyListAdapter() {
        super(R.layout.item_directory_list);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, DongsAcupointListBean data) {
        // Marking the holder non-recyclable keeps the row, and the nested grid built below, with
        // this one group.
        holder.setIsRecyclable(false);
        binding = ItemDirectoryListBinding.bind(holder.itemView);
        binding.tvTitle.setText(data.getTitle());
        // A new layout manager is needed on each bind because one LayoutManager instance can be
        // attached to only one RecyclerView.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        binding.acupointView.setLayoutManager(gridLayoutManager);
        DongsAcupointListAdapter adapter = new DongsAcupointListAdapter();
        binding.acupointView.setAdapter(adapter);
        adapter.setList(data.getList());
    }

    public interface OnItemClickListener {
        void onItemClick(DongsAcupointListBean data, int position);
    }

}
