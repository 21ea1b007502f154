/*
 * Fills the inner grid of each BodyListAdapter row: each cell shows an acupoint title, and a tap
 * opens DongDetailsActivity with only that entry's id. It shares AcupointsListAdapter's row layout
 * but opens a different detail screen. BodyListAdapter creates a new instance of it for every row
 * it binds.
 */
package com.dallevex.jlxwzz.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.DongsAcupointListBean;
import com.dallevex.jlxwzz.databinding.ItemAcupointsListBinding;
import com.dallevex.jlxwzz.ui.activity.function.DongDetailsActivity;

public class DongsAcupointListAdapter extends BaseQuickAdapter<DongsAcupointListBean.ListDTO, BaseViewHolder> {
    ItemAcupointsListBinding binding;
    private OnItemClickListener mOnItemClickListener;

    public DongsAcupointListAdapter() {
        super(R.layout.item_acupoints_list);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, DongsAcupointListBean.ListDTO data) {
        // The holder is non-recyclable, so each cell and its click listener stay with the entry
        // bound here.
        holder.setIsRecyclable(false);
        binding = ItemAcupointsListBinding.bind(holder.itemView);
        binding.tvTitle.setText(data.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the id is passed on; the listener captures this call's data, so a tap opens
                // the entry bound here.
                DongDetailsActivity.start(getContext(),data.getId());
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(DongsAcupointListBean.ListDTO data, int position);
    }

}
