/*
 * Renders term entries as tappable title rows; a tap opens the term detail activity with the
 * entry's id, title, content, collection id and collected flag, all taken straight from the bound
 * item.
 */
package com.dallevex.jlxwzz.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.TcmTerminologyPageBean;
import com.dallevex.jlxwzz.databinding.ItemTermNumberListBinding;
import com.dallevex.jlxwzz.ui.activity.function.TermDetailsActivity;

public class TermNumberListAdapter extends BaseQuickAdapter<TcmTerminologyPageBean.ListDTO, BaseViewHolder> {
    ItemTermNumberListBinding binding;
    private OnItemClickListener mOnItemClickListener;

    public TermNumberListAdapter() {
        super(R.layout.item_term_number_list);
    }

    public interface OnItemClickListener {

        void onItemClick(TcmTerminologyPageBean.ListDTO bean, int position);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, TcmTerminologyPageBean.ListDTO data) {
        binding = ItemTermNumberListBinding.bind(baseViewHolder.itemView);
        binding.tvTitle.setText(data.getTitle());
        // The click handler captures this bind's item and is replaced on every bind, so a recycled
        // row always opens the item it currently shows.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TermDetailsActivity.start(getContext(),data.getId(),data.getTitle(),data.getContent(), data.getCollectId(), data.isIsccollect());
            }
        });
    }
}
