/*
 * Binds each history record to one row of the list layout, showing its name, a one-character label
 * picked from its numeric type, and its time. The library calls convert once per visible row with
 * that row's record. The view binding is rebuilt from the row's own view each time, so no row
 * state is kept apart from the shared binding field.
 */
package com.dallevex.jlxwzz.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.HistoryBean;
import com.dallevex.jlxwzz.databinding.ItemHistoryListBinding;

public class HistoryListAdapter extends BaseQuickAdapter<HistoryBean, BaseViewHolder> {
    /**
     * Points at the binding of whichever row was bound most recently. convert reassigns it on
     * every call, so it must not be read as belonging to any particular row.
     */
    ItemHistoryListBinding binding;
    private Activity mActivity;
    private HistoryListAdapter.OnItemClickListener mOnItemClickListener;


    public HistoryListAdapter(Activity mActivity) {
        super(R.layout.item_history_list);
        this.mActivity = mActivity;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, HistoryBean bean) {
        binding = ItemHistoryListBinding.bind(viewHolder.itemView);

        binding.tvTitle.setText(bean.getName());

        // Type codes 1 to 9 each set their own label; any other code sets no label text here.
        switch (bean.getType()){
            case 1:
                binding.tvType.setText("经");
                break;
            case 2:
                binding.tvType.setText("董");
                break;
            case 3:
                binding.tvType.setText("诊");
                break;
            case 4:
                binding.tvType.setText("病");
                break;
            case 5:
                binding.tvType.setText("语");
                break;
            case 6:
                binding.tvType.setText("脉");
                break;
            case 7:
                binding.tvType.setText("论");
                break;
            case 8:
                binding.tvType.setText("医");
                break;
            case 9:
                binding.tvType.setText("课");
                break;
            default:
                break;
        }
        binding.tvTime.setText(bean.getTime());
    }

    public interface OnItemClickListener {
        void onItemClick(HistoryBean data, int position);
    }

}
