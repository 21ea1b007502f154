/*
 * Lists acupoints by title, and a tap opens AcupointDetailsActivity with that entry's id, type and
 * title. DirectoryListAdapter creates one of these for each of its rows and fills it with that
 * group's acupoint list. As a result, each meridian group gets its own inner grid of tappable
 * titles.
 */
package com.dallevex.jlxwzz.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.AcupointListBean;
import com.dallevex.jlxwzz.databinding.ItemAcupointsListBinding;
import com.dallevex.jlxwzz.ui.activity.function.AcupointDetailsActivity;

public class AcupointsListAdapter extends BaseQuickAdapter<AcupointListBean.AcupointsListDTO, BaseViewHolder> {
    ItemAcupointsListBinding binding;
    private OnItemClickListener mOnItemClickListener;

    public AcupointsListAdapter() {
        super(R.layout.item_acupoints_list);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, AcupointListBean.AcupointsListDTO data) {
        // With recycling turned off, RecyclerView does not reuse this holder for another position.
        holder.setIsRecyclable(false);
        binding = ItemAcupointsListBinding.bind(holder.itemView);
        binding.tvTitle.setText(data.getTitle());

        // The anonymous listener captures this call's data, so a tap opens the entry bound here.
        // It does this directly, without going through mOnItemClickListener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AcupointDetailsActivity.start(getContext(), data.getId(), data.getType(), data.getTitle());
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(AcupointListBean.AcupointsListDTO data, int position);
    }

}
