/*
 * Shows the hot-search list, writing each entry's content text into the title view of an
 * item_top_search row.
 */
package com.dallevex.jlxwzz.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.SearchHotBean;
import com.dallevex.jlxwzz.databinding.ItemTopSearchBinding;

public class TopSearchAdapter extends BaseQuickAdapter<SearchHotBean.ListDTO, BaseViewHolder> {
    ItemTopSearchBinding binding;
    public TopSearchAdapter() {
        super(R.layout.item_top_search);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchHotBean.ListDTO item) {
        // Only the content string is read from each entry; the binding field keeps just the last
        // row bound.
        binding = ItemTopSearchBinding.bind(holder.itemView);
        binding.tvTitle.setText(item.getContent());
    }
}
