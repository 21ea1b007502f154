/*
 * Binds each entry to a row showing its title and remark; tapping a row opens the detail screen
 * with that entry's values.
 */
package com.dallevex.jlxwzz.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.TcmFourDiagnosisTypeBean;
import com.dallevex.jlxwzz.databinding.ItemMethodListBinding;
import com.dallevex.jlxwzz.ui.activity.function.TouchingDetailsActivity;

public class MethodListAdapter extends BaseQuickAdapter<TcmFourDiagnosisTypeBean, BaseViewHolder> {
    ItemMethodListBinding binding;
    private MethodListAdapter.OnItemClickListener mOnItemClickListener;


    public MethodListAdapter() {
        super(R.layout.item_method_list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, TcmFourDiagnosisTypeBean data) {
        binding = ItemMethodListBinding.bind(viewHolder.itemView);
        binding.tvTitle.setText(data.getTitle());
        binding.tvRemark.setText(data.getRemark());

        // The handler is set on the row view on each bind, replacing any handler left from an
        // earlier entry the same view showed.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the id, title, remark, collect id and collect flag, all read from the
                // bound entry at tap time, so changes made to that object after binding are what
                // the detail screen receives.
                TouchingDetailsActivity.start(getContext(), data.getId(), data.getTitle(), data.getRemark(), data.getCollectId(), data.isIsccollect());
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(TcmFourDiagnosisTypeBean data, int position);
    }
}
