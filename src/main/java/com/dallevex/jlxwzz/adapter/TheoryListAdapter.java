/*
 * Lists theory-type beans as title rows; a tap on a row starts the theory detail activity, passing
 * only that bean's id.
 */
package com.dallevex.jlxwzz.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.TcmTheoryTypeBean;
import com.dallevex.jlxwzz.databinding.ItemTheoryListBinding;
import com.dallevex.jlxwzz.ui.activity.function.TheoryDetailsActivity;

public class TheoryListAdapter extends BaseQuickAdapter<TcmTheoryTypeBean, BaseViewHolder> {
    /**
     * Holds the binding of the last row bound, overwritten by every convert call.
     */
    ItemTheoryListBinding binding;
    private OnItemClickListener mOnItemClickListener;
    private TermNumberListAdapter adapter;
    // 加载更多的第几页
    private int pageNum = 1;
    // 是否加载更多
    private boolean isLoadMore = false;

    public TheoryListAdapter() {
        super(R.layout.item_theory_list);
    }

    public interface OnItemClickListener {

        void onItemClick(TcmTheoryTypeBean bean, int position);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TcmTheoryTypeBean data) {
        binding = ItemTheoryListBinding.bind(baseViewHolder.itemView);
        binding.tvTitle.setText(data.getTitle());
        // Setting the listener on each bind replaces the one left by the row's previous item, so a
        // recycled view opens the id it currently displays rather than a stale one.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TheoryDetailsActivity.start(getContext(),data.getId());
            }
        });

    }


}
