/*
 * Shows the options of an exam question as selectable rows and reports taps on them. Each option's
 * checked flag picks its text color and background shape. The caller changes the selection by
 * updating the flags and rebinding; the adapter never changes a flag itself. Taps go to the
 * listener set with setOnItemClickListener, together with the tapped row's current position.
 */
package com.dallevex.jlxwzz.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.ExamTopicBean;
import com.dallevex.jlxwzz.databinding.ItemSweatStockBinding;
import com.ralvidex.basemodule.widget.OnMultiAdClickListener;

public class IssueChoiceAdapter extends BaseQuickAdapter<ExamTopicBean.OptionListDTO, BaseViewHolder> {

    private Activity mActivity;
    private OnItemClickListener mOnItemClickListener;
    private int status = 0;
    ItemSweatStockBinding binding;
    private String seq = "";

    public IssueChoiceAdapter(Activity activity) {
        super(R.layout.item_sweat_stock);
        mActivity = activity;

    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    /**
     * Must be called before any option can be tapped, because the click handler calls this
     * listener without checking it for null.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExamTopicBean.OptionListDTO optionListDTO) {
        binding = ItemSweatStockBinding.bind(baseViewHolder.itemView);
        binding.tvName.setText(optionListDTO.getTitle());
        // Checked options get white text on a fill and stroke of the same accent color. Unchecked
        // ones get grey text on a white fill with a lighter grey stroke. Both branches set every
        // property, so a reused row never keeps the previous option's look.
        if (optionListDTO.isChecked()) {
            binding.tvName.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvName.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#D2A746")).setStrokeColor(Color.parseColor("#D2A746")).intoBackground();
        } else {
            binding.tvName.setTextColor(Color.parseColor("#999999"));
            binding.tvName.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFFFFF")).setStrokeColor(Color.parseColor("#BFBFBF")).intoBackground();
        }
        // The handler reports the option bound here, while the
        // position is read when the click happens.
        binding.sweatLayout.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View view) {
                mOnItemClickListener.onItemClick(optionListDTO, baseViewHolder.getLayoutPosition());
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(ExamTopicBean.OptionListDTO data, int position);
    }
}
