/*
 * Binds each result entry to a row showing an acupoint name, a temperature and a duration,
 * appending a fixed unit suffix to each number.
 */
package com.dallevex.jlxwzz.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.ExamResultBean;
import com.dallevex.jlxwzz.databinding.ItemMoxiListBinding;

public class MoxiListAdapter extends BaseQuickAdapter<ExamResultBean.MoxiDTO, BaseViewHolder> {
    ItemMoxiListBinding binding;
    private MoxiListAdapter.OnItemClickListener mOnItemClickListener;


    public MoxiListAdapter() {
        super(R.layout.item_moxi_list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, ExamResultBean.MoxiDTO dto) {
        binding = ItemMoxiListBinding.bind(viewHolder.itemView);
        binding.tvAcupoint.setText(dto.getAcupoint());

        // String concatenation turns the value into text ahead of the suffix, so a temperature of
        // 42 shows as 42°C.
        binding.tvTemperature.setText(dto.getTemperature() + "°C");

        // The duration gets the same treatment with its own suffix.
        binding.tvTime.setText(dto.getTime() + "分钟");
    }

    public interface OnItemClickListener {
        void onItemClick(ExamResultBean.MoxiDTO data, int position);
    }
}
