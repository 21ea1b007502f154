/*
 * Binds each entry to a row with its name, its subtitle and, when present, its first cover image,
 * and opens the details screen with the whole entry on tap.
 */
package com.dallevex.jlxwzz.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.DoctorBean;
import com.dallevex.jlxwzz.databinding.ItemMoreDoctorListBinding;
import com.dallevex.jlxwzz.ui.activity.function.FamousDoctorDetailsActivity;

public class MoreDoctorListAdapter extends BaseQuickAdapter<DoctorBean.ListDTO, BaseViewHolder> {
    ItemMoreDoctorListBinding binding;
    private OnItemClickListener mOnItemClickListener;


    public MoreDoctorListAdapter() {
        super(R.layout.item_more_doctor_list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, DoctorBean.ListDTO data) {
        // Marks the holder as not recyclable, so RecyclerView will not put it into its reuse pool
        // for another entry.
        viewHolder.setIsRecyclable(false);
        binding = ItemMoreDoctorListBinding.bind(viewHolder.itemView);
        binding.tvName.setText(data.getName());
        binding.tvContent.setText(data.getSubtitle());
        // Only a null cover list is skipped; a non-null list must hold at least one image because
        // get(0) is called on it.
        if (data.getResource().getCoverImg() != null)
            Glide.with(getContext()).load(data.getResource().getCoverImg().get(0)).into(binding.ivHead);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the entry object itself rather than separate fields.
                FamousDoctorDetailsActivity.start(getContext(), data);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(DoctorBean.ListDTO data, int position);
    }
}
