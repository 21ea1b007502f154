/*
 * Binds each history entry to a row with the course title, view count, formatted length and first
 * cover image, and opens the video screen for that course on tap. Every value is read from the
 * course nested in the entry, so each entry needs a non-null course.
 */
package com.dallevex.jlxwzz.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.CourseHistoryPageBean;
import com.dallevex.jlxwzz.databinding.ItemRecentlyListBinding;
import com.dallevex.jlxwzz.ui.activity.function.VideoDetailsActivity;
import com.ralvidex.basemodule.utils.LazyUtils;

public class RecentlyListAdapter extends BaseQuickAdapter<CourseHistoryPageBean.ListDTO, BaseViewHolder> {
    ItemRecentlyListBinding binding;
    private OnItemClickListener mOnItemClickListener;


    public RecentlyListAdapter() {
        super(R.layout.item_recently_list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, CourseHistoryPageBean.ListDTO data) {
        binding = ItemRecentlyListBinding.bind(viewHolder.itemView);
        binding.tvName.setText(data.getCourse().getTitle());
        // Appending an empty string makes the count a String, so the text overload of setText is
        // used.
        binding.tvNumber.setText(data.getCourse().getViewNum()+"");
        // The minutes value is held as text and must parse as an integer, or Integer.parseInt
        // throws NumberFormatException.
        binding.tvTime.setText(LazyUtils.timeConversion(Integer.parseInt(data.getCourse().getResourceMinutes())));

        // An empty cover list skips the image load, but the list itself must not be null.
        if (data.getCourse().getResource().getCoverImg().size() != 0)
            Glide.with(getContext()).load(data.getCourse().getResource().getCoverImg().get(0)).into(binding.ivCoverImg);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the first video of the course, so its video list must hold at least one
                // entry when the row is tapped.
                VideoDetailsActivity.start(getContext(), data.getCourse().getTitle(), data.getCourse().getResource().getVideo().get(0), data.getCourseId());
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(CourseHistoryPageBean.ListDTO data, int position);
    }
}
