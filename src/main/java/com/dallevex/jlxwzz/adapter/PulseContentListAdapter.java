/*
 * Binds each child of a group to a cell with its title and opens the detail screen for that
 * child's id when the cell is tapped. PulseConditionListAdapter creates one instance per group row
 * and fills it with that group's children.
 */
package com.dallevex.jlxwzz.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.PulseListBean;
import com.dallevex.jlxwzz.databinding.ItemAcupointsListBinding;
import com.dallevex.jlxwzz.ui.activity.function.PulseDetailsActivity;

public class PulseContentListAdapter extends BaseQuickAdapter<PulseListBean.ChildrenDTO, BaseViewHolder> {
    ItemAcupointsListBinding binding;
    private OnItemClickListener mOnItemClickListener;


    public PulseContentListAdapter() {
        super(R.layout.item_acupoints_list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, PulseListBean.ChildrenDTO data) {
        // Each cell's holder is kept out of the reuse pool, so every cell keeps its own view.
        viewHolder.setIsRecyclable(false);
        binding = ItemAcupointsListBinding.bind(viewHolder.itemView);
        binding.tvTitle.setText(data.getTitle());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the id is passed; the detail screen receives no title from here.
                PulseDetailsActivity.start(getContext(),data.getId());
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(PulseListBean.ChildrenDTO data, int position);
    }
}
