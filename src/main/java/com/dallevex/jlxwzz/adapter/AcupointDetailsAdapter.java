/*
 * Renders each acupoint content section as a title above an HTML-formatted body. A section whose
 * own content is null or empty is shown by joining its children's content strings in list order
 * and rendering the result instead. A section with no children then shows an empty body.
 */
package com.dallevex.jlxwzz.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.AcupointBean;
import com.dallevex.jlxwzz.databinding.ItemAcupointDetailsBinding;

public class AcupointDetailsAdapter extends BaseQuickAdapter<AcupointBean.ContentListDTO, BaseViewHolder> {
    ItemAcupointDetailsBinding binding;

    public AcupointDetailsAdapter() {
        super(R.layout.item_acupoint_details);
    }

    @Override
    protected void convert(BaseViewHolder holder, AcupointBean.ContentListDTO data) {
        // Each call replaces the binding field with the row being bound, so the field refers to
        // the latest row only while this call runs.
        binding = ItemAcupointDetailsBinding.bind(holder.itemView);

        binding.tvTitle.setText(data.getTitle());
        if (TextUtils.isEmpty(data.getContent())) {
            String html = "";
            if (data.getChildren()!=null){
                for (int i = 0; i < data.getChildren().size(); i++) {
                    // Children are joined with no separator, so any spacing between them has to
                    // come from their HTML.
                    html += data.getChildren().get(i).getContent();
                }
            }
            binding.tvValue.setText(Html.fromHtml(html));
        } else {
            binding.tvValue.setText(Html.fromHtml(data.getContent()));
        }
    }
}
