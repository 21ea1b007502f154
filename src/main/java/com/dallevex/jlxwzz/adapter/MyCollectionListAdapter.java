/*
 * Binds each collected item to a row with its title, a one-character label chosen from its numeric
 * type, and the first ten characters of its creation time.
 */
package com.dallevex.jlxwzz.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.CollectPageBean;
import com.dallevex.jlxwzz.databinding.ItemCollectionListBinding;

public class MyCollectionListAdapter extends BaseQuickAdapter<CollectPageBean.ListDTO, BaseViewHolder> {
    ItemCollectionListBinding binding;
    private Activity mActivity;

    private OnItemClickListener mOnItemClickListener;

    public MyCollectionListAdapter(Activity activity) {
        super(R.layout.item_collection_list);
        mActivity = activity;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, CollectPageBean.ListDTO dto) {
        binding = ItemCollectionListBinding.bind(viewHolder.itemView);
        binding.tvTitle.setText(dto.getTitle());
        // Codes 1 to 7 and 10 each set their own label. Codes 8 and 9 and any other value set no
        // label text here, which differs from the set of codes the history list handles.
        switch (dto.getType()) {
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
            case 10:
                binding.tvType.setText("材");
                break;
            default:
                break;
        }
        // Keeps characters 0 to 9 of the creation time, so the string must have at least ten
        // characters. A shorter one throws StringIndexOutOfBoundsException, and a null one throws
        // NullPointerException.
        binding.tvTime.setText(dto.getCreateTime().substring(0, 10));
    }

    public interface OnItemClickListener {
        void onItemClick(CollectPageBean.ListDTO data, int position);
    }
}
