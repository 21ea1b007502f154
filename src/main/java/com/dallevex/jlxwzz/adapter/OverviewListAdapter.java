/*
 * Binds each key and value pair of an entry's content to a two-text row, with the key on one view
 * and the value on the other; no tap handling is set.
 */
package com.dallevex.jlxwzz.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.DoctorBean;
import com.dallevex.jlxwzz.databinding.ItemOverviewListBinding;

public class OverviewListAdapter extends BaseQuickAdapter<DoctorBean.ListDTO.ContentDTO, BaseViewHolder> {
    ItemOverviewListBinding binding;
    private OnItemClickListener mOnItemClickListener;


    public OverviewListAdapter() {
        super(R.layout.item_overview_list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, DoctorBean.ListDTO.ContentDTO dto) {
        // Rebinding from the row view each time keeps the shared binding field on the row being
        // bound, which the two setText calls below rely on.
        binding = ItemOverviewListBinding.bind(viewHolder.itemView);
        binding.tvKey.setText(dto.getKey());
        binding.tvSubtitle.setText(dto.getValue());
    }

    public interface OnItemClickListener {
        void onItemClick(DoctorBean.ListDTO.ContentDTO data, int position);
    }
}
