/*
 * Lists course search results and tints the first occurrence of the current key in each title
 * grey. Callers set the key with setKey before refreshing the list. Rows bound after that use the
 * new key, while rows already drawn keep their old highlight until they are rebound. A tap opens
 * VideoDetailsActivity with the title, the first video and the course id.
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
import com.dallevex.jlxwzz.bean.CoursePageBean;
import com.dallevex.jlxwzz.databinding.ItemAssociateBinding;
import com.dallevex.jlxwzz.ui.activity.function.VideoDetailsActivity;

public class CourseSearchAdapter extends BaseQuickAdapter<CoursePageBean.ListDTO, BaseViewHolder> {
    ItemAssociateBinding binding;

    /**
     * The key that every bound title is matched against; setKey replaces it for later binds.
     */
    String key = "";

    public CourseSearchAdapter() {
        super(R.layout.item_associate);
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    protected void convert(BaseViewHolder holder, CoursePageBean.ListDTO data) {
        binding = ItemAssociateBinding.bind(holder.itemView);
        binding.tvTitle.setText(matcherSearchText(Color.parseColor("#636363"), data.getTitle(), key));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                VideoDetailsActivity.start(getContext(), data.getTitle(), data.getResource().getVideo().get(0), data.getCourseId());
            }
        });
    }

    /**
     * 返回指定颜色的文本
     */
    public static CharSequence matcherSearchText(int color, String text, String keyword) {
        // Matching is case-sensitive and tints only the earliest occurrence. For example, text
        // "acupoint basics" with keyword "point" gives start 3, so the span covers indices 3 to 8,
        // the word "point".
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // 用于获取匹配关键字的子字符串在字符串中的位置
        int start = text.indexOf(keyword);
        if (start != -1) {
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            // SPAN_EXCLUSIVE_EXCLUSIVE 前后都不包括：在 keyword 两端分别输入其他字符，字符将不会在后续更新中为 span 覆盖到
            builder.setSpan(span, start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // When there is no match the builder is returned without spans, so the title shows in its
        // default colour.
        return builder;
    }
}
