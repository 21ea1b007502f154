/*
 * Shows groups of TCM entries, each row holding a title and a nested vertical list of term items
 * that can be shown or hidden. A tap on the row's select area passes the group bean and its layout
 * position to the registered listener. Whether the nested list is visible follows the bean's
 * select flag, so a caller changes that flag and rebinds the row to toggle it.
 */
package com.dallevex.jlxwzz.adapter;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.TcmDataBean;
import com.dallevex.jlxwzz.databinding.ItemTcmListBinding;

public class TcmListAdapter extends BaseQuickAdapter<TcmDataBean, BaseViewHolder> {
    ItemTcmListBinding binding;
    private OnItemClickListener mOnItemClickListener;
    private TermNumberListAdapter adapter;
    // 加载更多的第几页
    private int pageNum = 1;
    // 是否加载更多
    private boolean isLoadMore = false;

    public TcmListAdapter() {
        super(R.layout.item_tcm_list);
    }

    public interface OnItemClickListener {

        void onItemClick(TcmDataBean bean, int position);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TcmDataBean data) {
        binding = ItemTcmListBinding.bind(baseViewHolder.itemView);
        binding.tvTitle.setText(data.getTitle());
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.tcpView.setLayoutManager(layoutManager);
        // A fresh nested adapter is built on every bind, so the adapter field points only at the
        // row bound most recently; a null entry list leaves the new adapter empty.
        adapter = new TermNumberListAdapter();
        binding.tcpView.setAdapter(adapter);
        binding.selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(data, baseViewHolder.getLayoutPosition());
            }
        });

        if (data.getList() != null) {
            adapter.setList(data.getList());
        }
        if (data.isSelect()) {
            binding.tcpView.setVisibility(View.VISIBLE);
        } else {
            binding.tcpView.setVisibility(View.GONE);
        }
    }


}
