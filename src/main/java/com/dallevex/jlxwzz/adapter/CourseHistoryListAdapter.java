/*
 * Renders course history records, each holding a nested course. A row shows the course title, its
 * duration formatted by LazyUtils.timeConversion, and its first cover image when one exists. A tap
 * opens VideoDetailsActivity with the course title, the first video URL of its resource and the
 * record's course id.
 */
package com.dallevex.jlxwzz.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.CourseHistoryPageBean;
import com.dallevex.jlxwzz.databinding.ItemCourseHistoryListBinding;
import com.dallevex.jlxwzz.ui.activity.function.VideoDetailsActivity;
import com.ralvidex.basemodule.utils.LazyUtils;

public class CourseHistoryListAdapter extends BaseQuickAdapter<CourseHistoryPageBean.ListDTO, BaseViewHolder> {
    ItemCourseHistoryListBinding binding;
    private OnItemClickListener mOnItemClickListener;

    public CourseHistoryListAdapter() {
        super(R.layout.item_course_history_list);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseHistoryPageBean.ListDTO data) {
        binding = ItemCourseHistoryListBinding.bind(holder.itemView);
        binding.tvName.setText(data.getCourse().getTitle());
        // resourceMinutes is a string parsed to int before formatting. For example, "45" becomes
        // 45 before being passed to timeConversion, while a non-numeric value throws
        // NumberFormatException during binding.
        binding.tvTime.setText(LazyUtils.timeConversion(Integer.parseInt(data.getCourse().getResourceMinutes())));
        // When the cover list is empty the size check skips the Glide call, and the image view is
        // left as it is.
        if (data.getCourse().getResource().getCoverImg().size() != 0) {
            Glide.with(getContext()).load(data.getCourse().getResource().getCoverImg().get(0)).into(binding.ivCoverImg);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The video list is read only at tap time and element 0 is used, so a course with
                // no videos fails when tapped, not when bound.
                VideoDetailsActivity.start(getContext(), data.getCourse().getTitle(), data.getCourse().getResource().getVideo().get(0), data.getCourseId());
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(CourseHistoryPageBean.ListDTO data, int position);
    }
}
