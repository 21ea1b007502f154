/*
 * Renders exam topics, each as a title above a row of choice options driven by a nested
 * IssueChoiceAdapter. When an option is tapped, the nested listener clears every option's checked
 * flag, checks the tapped one in the topic's own option list, then reports the option and the
 * topic's layout position to this adapter's listener. Because the checked state lives on the
 * beans, it stays with the data when the row is rebound.
 */
package com.dallevex.jlxwzz.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.ExamTopicBean;
import com.dallevex.jlxwzz.databinding.ItemTopicListBinding;

import java.util.List;

public class TopicListAdapter extends BaseQuickAdapter<ExamTopicBean, BaseViewHolder> {
    ItemTopicListBinding binding;
    private OnItemClickListener mOnItemClickListener;
    private Activity mActivity;


    public TopicListAdapter(Activity activity) {
        super(R.layout.item_topic_list);
        mActivity = activity;
    }

    public interface OnItemClickListener {

        void onItemClick(ExamTopicBean.OptionListDTO bean, int position);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExamTopicBean data) {
        binding = ItemTopicListBinding.bind(baseViewHolder.itemView);
        binding.tvTitle.setText(data.getTitle());
        IssueChoiceAdapter adapter = new IssueChoiceAdapter(mActivity);
        binding.optionView.setAdapter(adapter);
        // One span laid out horizontally puts all options of a topic in a single scrolling line.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        binding.optionView.setLayoutManager(layoutManager);
        List<ExamTopicBean.OptionListDTO> lists = data.getOptionList();
        adapter.setList(lists);
        adapter.setOnItemClickListener(new IssueChoiceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ExamTopicBean.OptionListDTO bean, int position) {

                // Clearing all flags first keeps at most one option checked per topic, so tapping
                // B after A leaves only B set.
                for (int i = 0; i < lists.size(); i++) {
                    lists.get(i).setChecked(false);
                }
                // The option at the tapped position is updated in place.
                ExamTopicBean.OptionListDTO option = lists.get(position);
                option.setChecked(true);
                lists.set(position, option);


                // The outer listener has to be registered before any option is tapped, since it is
                // called without a null check.
                mOnItemClickListener.onItemClick(bean, baseViewHolder.getLayoutPosition());
            }
        });

    }


}
