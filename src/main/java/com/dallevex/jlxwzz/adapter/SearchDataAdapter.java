/*
 * Lists search results, drawing each title with the current search key highlighted and opening the
 * detail screen for the result on tap. setKey stores the key that later binds use, so rows already
 * on screen keep their old highlight until they are rebound.
 */
package com.dallevex.jlxwzz.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.AcupointPageBean;
import com.dallevex.jlxwzz.databinding.ItemAssociateBinding;
import com.dallevex.jlxwzz.ui.activity.function.AcupointDetailsActivity;

public class SearchDataAdapter extends BaseQuickAdapter<AcupointPageBean.ListDTO, BaseViewHolder> {

    ItemAssociateBinding binding;
    String key = "";

    public SearchDataAdapter() {
        super(R.layout.item_associate);
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AcupointPageBean.ListDTO associateBean) {

        binding = ItemAssociateBinding.bind(baseViewHolder.itemView);
        binding.tvTitle.setText(matcherSearchText(Color.parseColor("#636363"), associateBean.getTitle(), key));

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AcupointDetailsActivity.start(getContext(),associateBean.getId(), associateBean.getType(), associateBean.getTitle());
            }
        });
    }


    /**
     * Colors only the first occurrence of keyword in text, matched case-sensitively with indexOf.
     * For text "abcabc" and keyword "bc", the span covers indices 1 to 3 and the second "bc" stays
     * plain. When the keyword does not occur, the text comes back with no span.
     */
    public static CharSequence matcherSearchText(int color, String text, String keyword) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        int start = text.indexOf(keyword);
        if (start != -1) {
            spannableString.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
