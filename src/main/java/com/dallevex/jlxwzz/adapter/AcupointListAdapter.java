/*
 * Shows each acupoint map entry as one image row, with Glide loading the first cover image URL
 * into the row's image view.
 */
package com.dallevex.jlxwzz.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.AcupointMapBean;
import com.dallevex.jlxwzz.databinding.ItemAcupointListBinding;

public class AcupointListAdapter extends BaseQuickAdapter<AcupointMapBean, BaseViewHolder> {
    /**
     * Replaced on every convert call, so it points at the row most recently bound.
     */
    ItemAcupointListBinding binding;
    private OnItemClickListener mOnItemClickListener;

    public AcupointListAdapter() {
        super(R.layout.item_acupoint_list);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, AcupointMapBean data) {
        binding = ItemAcupointListBinding.bind(holder.itemView);
        // Only element 0 of the cover list is loaded, so the list needs at least one entry or
        // get(0) throws.
        Glide.with(getContext()).load(data.getResource().getCoverImg().get(0)).into(binding.ivImage);
    }

    public interface OnItemClickListener {
        void onItemClick(AcupointMapBean data, int position);
    }
}
