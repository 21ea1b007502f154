/*
 * Shows an illness type's child categories as title rows. Each tap is forwarded, with the row's
 * layout position, to the listener registered through setOnItemClickListener. That listener must
 * be set before any row is tapped, because onClick calls it without a null check.
 */
package com.dallevex.jlxwzz.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.IllnessTypeBean;
import com.dallevex.jlxwzz.databinding.ItemChildrenTitleListBinding;

public class ChildrenListAdapter extends BaseQuickAdapter<IllnessTypeBean.ChildrenDTO, BaseViewHolder> {
    ItemChildrenTitleListBinding binding;
    private OnItemClickListener mOnItemClickListener;

    public ChildrenListAdapter() {
        super(R.layout.item_children_title_list);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IllnessTypeBean.ChildrenDTO data) {
        binding = ItemChildrenTitleListBinding.bind(baseViewHolder.itemView);
        binding.tvTitle.setText(data.getTitle());
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not when the row is bound. It
                // therefore matches the row's place in the current layout even if items shifted
                // after binding.
                mOnItemClickListener.onItemClick(data, baseViewHolder.getLayoutPosition());
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(IllnessTypeBean.ChildrenDTO data, int position);
    }

}
