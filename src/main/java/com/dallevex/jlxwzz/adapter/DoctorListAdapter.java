/*
 * Lists doctors with their name, chaodai text and subtitle. A tap opens
 * FamousDoctorDetailsActivity and passes it the whole bound list entry, not just an identifier.
 */
package com.dallevex.jlxwzz.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.DoctorBean;
import com.dallevex.jlxwzz.databinding.ItemDoctorListBinding;
import com.dallevex.jlxwzz.ui.activity.function.FamousDoctorDetailsActivity;

public class DoctorListAdapter extends BaseQuickAdapter<DoctorBean.ListDTO, BaseViewHolder> {
    ItemDoctorListBinding binding;
    private OnItemClickListener mOnItemClickListener;

    public DoctorListAdapter() {
        super(R.layout.item_doctor_list);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, DoctorBean.ListDTO data) {
        // The binding field is replaced on each call, so it refers only to the row currently being
        // bound.
        binding = ItemDoctorListBinding.bind(holder.itemView);

        binding.tvName.setText(data.getName());
        binding.tvChaodai.setText(data.getChaodai());
        binding.tvContent.setText(data.getSubtitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation starts here with the entry captured at bind time, without going
                // through mOnItemClickListener.
                FamousDoctorDetailsActivity.start(getContext(),data);
            }
        });

    }

    public interface OnItemClickListener {
        void onItemClick(DoctorBean.ListDTO data, int position);
    }

}
