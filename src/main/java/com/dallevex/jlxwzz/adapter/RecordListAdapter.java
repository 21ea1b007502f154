/*
 * Binds each exam record to a row with its time and its type, and opens the result screen for that
 * record's code on tap.
 */
package com.dallevex.jlxwzz.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.ExamRecordBean;
import com.dallevex.jlxwzz.databinding.ItemRecordListBinding;
import com.dallevex.jlxwzz.ui.activity.function.JudgmentResultsActivity;

public class RecordListAdapter extends BaseQuickAdapter<ExamRecordBean.ListDTO, BaseViewHolder> {
    ItemRecordListBinding binding;
    private RecordListAdapter.OnItemClickListener mOnItemClickListener;


    public RecordListAdapter() {
        super(R.layout.item_record_list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, ExamRecordBean.ListDTO data) {
        binding = ItemRecordListBinding.bind(viewHolder.itemView);
        binding.tvTime.setText(data.getAddTime());
        // Prefixes the type with a fixed label and, as the result screen does, shows only the part
        // before the first "|", so "X|Y" shows as "体质类型：X".
        binding.tvType.setText("体质类型：" + data.getPhysiqueType().split("\\|")[0]);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument is false for every record opened from this list.
                JudgmentResultsActivity.start(getContext(), data.getCode(), false);
            }
        });
    }


    public interface OnItemClickListener {
        void onItemClick(ExamRecordBean.ListDTO data, int position);
    }
}
