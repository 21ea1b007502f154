/*
 * Shows each child section of an illness's content as a title with an HTML-rendered body, reusing
 * the acupoint detail row layout.
 */
package com.dallevex.jlxwzz.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.IllnessBean;
import com.dallevex.jlxwzz.databinding.ItemAcupointDetailsBinding;

public class DiseaseDetailsAdapter extends BaseQuickAdapter<IllnessBean.ContentListDTO.ChildrenDTO, BaseViewHolder> {
    ItemAcupointDetailsBinding binding;

    public DiseaseDetailsAdapter() {
        super(R.layout.item_acupoint_details);
    }

    @Override
    protected void convert(BaseViewHolder holder, IllnessBean.ContentListDTO.ChildrenDTO data) {
        binding = ItemAcupointDetailsBinding.bind(holder.itemView);

        binding.tvTitle.setText(data.getTitle());
        // Unlike AcupointDetailsAdapter, there is no fallback to nested children: the content
        // string is parsed as given.
        binding.tvValue.setText(Html.fromHtml(data.getContent()));
    }
}
