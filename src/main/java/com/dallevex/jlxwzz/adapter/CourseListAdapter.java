/*
 * Shows a page of courses with title, view count, formatted duration and first cover image. Each
 * tap is reported to the listener registered through setOnItemClickListener, together with the
 * row's layout position. Unlike the history and search adapters, this one leaves navigation to
 * that listener, so the listener must be set before rows are tapped.
 */
package com.dallevex.jlxwzz.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.CoursePageBean;
import com.dallevex.jlxwzz.databinding.ItemCourseListBinding;
import com.ralvidex.basemodule.utils.LazyUtils;

public class CourseListAdapter extends BaseQuickAdapter<CoursePageBean.ListDTO, BaseViewHolder> {
    ItemCourseListBinding binding;
    private OnItemClickListener mOnItemClickListener;

    public CourseListAdapter() {
        super(R.layout.item_course_list);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CoursePageBean.ListDTO data) {
        binding = ItemCourseListBinding.bind(baseViewHolder.itemView);
        binding.tvTitle.setText(data.getTitle());
        // Appending an empty string turns the view count into text for setText.
        binding.tvNumber.setText(data.getViewNum() + "");
        // The string minutes are parsed first; for example, "30" becomes 30 before timeConversion
        // formats it.
        binding.tvTime.setText(LazyUtils.timeConversion(Integer.parseInt(data.getResourceMinutes())));
        if (data.getResource().getCoverImg().size() != 0) {
            Glide.with(getContext()).load(data.getResource().getCoverImg().get(0)).into(binding.ivCoverImg);
        }
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getLayoutPosition is read at tap time, so the reported position reflects the
                // current layout.
                mOnItemClickListener.onItemClick(data, baseViewHolder.getLayoutPosition());
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(CoursePageBean.ListDTO data, int position);
    }

}
