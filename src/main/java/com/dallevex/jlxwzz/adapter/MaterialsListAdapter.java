/*
 * Binds each list entry to a row showing its first cover image and its name, and opens the detail
 * screen for that entry when the row is tapped.
 */
package com.dallevex.jlxwzz.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.MedicinalBean;
import com.dallevex.jlxwzz.databinding.ItemMaterialsListBinding;
import com.dallevex.jlxwzz.ui.activity.function.YaoCaiActivity;

public class MaterialsListAdapter extends BaseQuickAdapter<MedicinalBean.ListDTO, BaseViewHolder> {
    ItemMaterialsListBinding binding;
    private MaterialsListAdapter.OnItemClickListener mOnItemClickListener;


    public MaterialsListAdapter() {
        super(R.layout.item_materials_list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, MedicinalBean.ListDTO  data) {
        binding = ItemMaterialsListBinding.bind(viewHolder.itemView);

        // Loads only the first cover image, so the entry's resource and its cover image list must
        // be non-null and hold at least one element, or binding throws.
        Glide.with(getContext()).load(data.getResource().getCoverImg().get(0)).into(binding.ivCoverImg);
        binding.tvName.setText(data.getName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry's id and name are read from the bound entry when the tap happens and
                // passed to the detail screen.
                YaoCaiActivity.start(getContext(), data.getId(), data.getName());
            }
        });
    }
    public interface OnItemClickListener {
        void onItemClick(MedicinalBean.ListDTO data, int position);
    }
}
