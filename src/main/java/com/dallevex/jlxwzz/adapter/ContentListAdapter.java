/*
 * Shows each title/value pair of a detail section as two plain text views per row; convert does no
 * HTML parsing and no click handling.
 */
package com.dallevex.jlxwzz.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.DongDetailsBean;
import com.dallevex.jlxwzz.databinding.ItemDongContentListBinding;

public class ContentListAdapter extends BaseQuickAdapter<DongDetailsBean.ContentDTO.ListDTO, BaseViewHolder> {
    ItemDongContentListBinding binding;
    private OnItemClickListener mOnItemClickListener;

    public ContentListAdapter() {
        super(R.layout.item_dong_content_list);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, DongDetailsBean.ContentDTO.ListDTO data) {
        binding = ItemDongContentListBinding.bind(holder.itemView);

        binding.tvTitle.setText(data.getTitle());
        // The value is set as a plain string, so unlike the Html.fromHtml adapters any markup in
        // it is displayed literally.
        binding.tvValue.setText(data.getValue());

    }

    public interface OnItemClickListener {
        void onItemClick(DongDetailsBean.ContentDTO.ListDTO data, int position);
    }

}
