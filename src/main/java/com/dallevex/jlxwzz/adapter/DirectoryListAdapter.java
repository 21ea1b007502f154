/*
 * Renders each meridian group as a titled row holding a nested four-column staggered grid of its
 * acupoints. On each bind it creates a new AcupointsListAdapter for that grid. The title joins the
 * first meridian's title with the group's time in parentheses; for example, title "A" and time
 * "3-5" give "A(3-5)".
 */
package com.dallevex.jlxwzz.adapter;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.AcupointListBean;
import com.dallevex.jlxwzz.databinding.ItemDirectoryListBinding;

public class DirectoryListAdapter extends BaseQuickAdapter<AcupointListBean, BaseViewHolder> {
    ItemDirectoryListBinding binding;
    private OnItemClickListener mOnItemClickListener;

    public DirectoryListAdapter() {
        super(R.layout.item_directory_list);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, AcupointListBean data) {
        // The holder is made non-recyclable so the row and its nested grid stay with one group.
        holder.setIsRecyclable(false);
        binding = ItemDirectoryListBinding.bind(holder.itemView);
        // Only meridian entry 0 supplies the title, so an empty meridian list throws here.
        binding.tvTitle.setText(data.getMeridianData().get(0).getTitle() + "(" + data.getTime() + ")");
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        binding.acupointView.setLayoutManager(gridLayoutManager);
        // Each row gets its own adapter and layout manager, because a LayoutManager can serve only
        // one RecyclerView.
        AcupointsListAdapter adapter = new AcupointsListAdapter();
        binding.acupointView.setAdapter(adapter);
        adapter.setList(data.getAcupointsList());
    }

    public interface OnItemClickListener {
        void onItemClick(AcupointListBean data, int position);
    }

}
