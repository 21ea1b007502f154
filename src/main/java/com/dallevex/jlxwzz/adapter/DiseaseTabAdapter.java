/*
 * Shows illness subcategories as short tab labels and reports each tap, with the row's layout
 * position, to the listener set through setOnItemClickListener. That listener must be registered
 * before the user can tap, because onClick calls it without checking for null.
 */
package com.dallevex.jlxwzz.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.IllnessTypeBean;
import com.dallevex.jlxwzz.databinding.ItemDiseaseTabBinding;

public class DiseaseTabAdapter extends BaseQuickAdapter<IllnessTypeBean.ChildrenDTO.ChildrenDTOS, BaseViewHolder> {
    ItemDiseaseTabBinding binding;
    private OnItemClickListener mOnItemClickListener;

    public DiseaseTabAdapter() {
        super(R.layout.item_disease_tab);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IllnessTypeBean.ChildrenDTO.ChildrenDTOS data) {
        // The holder is non-recyclable, so RecyclerView does not reuse this row for another
        // position.
        baseViewHolder.setIsRecyclable(false);
        binding = ItemDiseaseTabBinding.bind(baseViewHolder.itemView);
        // Titles of four or more characters are cut to their first three plus "...". For example,
        // "ABCDE" shows as "ABC...", while a three-character title such as "ABC" is shown whole.
        if (data.getTitle().length() >= 4) {
            binding.tvTitle.setText(data.getTitle().substring(0, 3) + "...");
        } else {
            binding.tvTitle.setText(data.getTitle());
        }
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is taken at tap time, which matches the row's current place in the
                // layout.
                mOnItemClickListener.onItemClick(data, baseViewHolder.getLayoutPosition());
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(IllnessTypeBean.ChildrenDTO.ChildrenDTOS data, int position);
    }

}
