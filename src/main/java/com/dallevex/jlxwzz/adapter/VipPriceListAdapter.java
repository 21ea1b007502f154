/*
 * Displays membership price plans in a RecyclerView with a single highlighted choice. The index
 * field marks the highlighted row, and onBindViewHolder compares each position with it to pick
 * background and text colours. A tap stores the new position, rebinds every row through
 * notifyDataSetChanged and passes the plan's time label and position to the listener. The list
 * given to the constructor is used directly as the data source, so its size sets the row count.
 */
package com.dallevex.jlxwzz.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.bean.user.VipList;

import java.util.List;

public class VipPriceListAdapter extends RecyclerView.Adapter<VipPriceListAdapter.ViewHolder> {
    private List<VipList> mVipLists;
    /**
     * Starts at 2, so the third plan is highlighted until the user taps another; with fewer than
     * three plans no row starts highlighted.
     */
    private int index = 2;

    /**
     * Looks up each row's views once when the holder is created, so binding only sets text, colour
     * and visibility.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout vip_price;

        TextView original_price;

        ShapeTextView img_years_prompt;

        TextView name;

        TextView price;

        TextView bottomMsg;

        TextView tv_price_symbol;
        ShapeLinearLayout lr_original_price;

        public ViewHolder(View view) {
            super(view);
            name =  view.findViewById(R.id.tv_name);
            price =  view.findViewById(R.id.tv_price);
            bottomMsg =  view.findViewById(R.id.tv_bottomMsg);
            tv_price_symbol =  view.findViewById(R.id.tv_price_symbol);
            original_price =  view.findViewById(R.id.tv_original_price);
            vip_price =  view.findViewById(R.id.rl_vip_price);
            img_years_prompt =  view.findViewById(R.id.img_years_prompt);
            lr_original_price =  view.findViewById(R.id.lr_original_price);

        }

    }

    public VipPriceListAdapter(List<VipList> vipLists) {
        mVipLists = vipLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vip_price_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final VipList plan = mVipLists.get(position);
        holder.name.setText(plan.getTimeMsg());
        holder.bottomMsg.setText(plan.getBottomMsg());
        // A price that prints as "0.01" is shown in full because cutting at the decimal point
        // would leave "0"; any other price keeps only its integer part, so 19.9 shows "19", while
        // a price with no decimal point is shown as is.
        if (String.valueOf(plan.getPrice()).equals("0.01")){
            holder.price.setText(plan.getPrice()+"");
        }else {
            String[] str=String.valueOf(plan.getPrice()).split("\\.");
            if(str.length>1){
                holder.price.setText(str[0]);
            }else {
                holder.price.setText(plan.getPrice()+"");
            }
        }
        String originalName = "原价" + plan.getOldPrice() + "元";
        SpannableString spannableString = new SpannableString(originalName);
        StrikethroughSpan span = new StrikethroughSpan();
        // The span runs from 0 to the full length, so the whole label, e.g. "原价98元" for an old
        // price of 98, is struck through.
        spannableString.setSpan(span, 0, originalName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.original_price.setText(spannableString);
        // The badge view appears only on the third row, fixed by position and independent of which
        // plan is highlighted.
        if (position == 2){
            holder.img_years_prompt.setVisibility(View.VISIBLE);
        }else {
            holder.img_years_prompt.setVisibility(View.GONE);

        }
        if(position== index){
            holder.vip_price.setBackgroundResource(R.drawable.vip_price_list_yes_style);
            holder.name.setTextColor(Color.parseColor("#886633"));
            holder.tv_price_symbol.setTextColor(Color.parseColor("#886633"));
            holder.price.setTextColor(Color.parseColor("#886633"));
        }else {
            holder.vip_price.setBackgroundResource(R.drawable.vip_price_list_no_style);
            holder.name.setTextColor(Color.parseColor("#333333"));
            holder.tv_price_symbol.setTextColor(Color.parseColor("#333333"));
            holder.price.setTextColor(Color.parseColor("#333333"));

        }
        // The click handler is attached only if a listener is already set when the row is bound,
        // so setOnItemClickListener must be called before the rows bind or those rows stay
        // unclickable until they are bound again.
        if (mOnItemClickListener != null) {
            holder.vip_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    // Rebinding every row moves the highlight from the old choice to this one.
                    index = holder.getLayoutPosition();
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(plan.getTimeMsg(),layoutPosition);
                    if(position== index){
                        holder.vip_price.setBackgroundResource(R.drawable.vip_price_list_yes_style);
                    }
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        return mVipLists.size();
    }
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    public interface OnItemClickListener {
        void onItemClick(String bean, int position);
    }
}
