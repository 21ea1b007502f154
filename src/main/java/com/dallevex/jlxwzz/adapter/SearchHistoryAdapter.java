/*
 * Lists search-history strings in a RecyclerView, writing each string into the name text of an
 * item_search_hot row.
 */
package com.dallevex.jlxwzz.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.databinding.ItemSearchHotBinding;

public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    ItemSearchHotBinding binding;
    public SearchHistoryAdapter() {
        super(R.layout.item_search_hot);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The binding field is re-created on every bind, so it only ever refers to the row bound
        // last.
        binding = ItemSearchHotBinding.bind(helper.itemView);
        binding.tvName.setText(item);
    }
}
