/*
 * Provides typed fields for the item_recently_list layout: a LinearLayout root with a
 * RoundedImageView and three TextViews. The inflate overloads inflate the layout, optionally
 * attach it, and pass the root to bind. bind searches for four children by ID, constructs the
 * binding only once all four are found, and otherwise reports the first missing one.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.view.Rounded.RoundedImageView;

public final class ItemRecentlyListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivCoverImg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTime;

    private ItemRecentlyListBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView ivCoverImg, @NonNull TextView tvName,
            @NonNull TextView tvNumber, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivCoverImg = ivCoverImg;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecentlyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecentlyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach off so the item root is returned, then attaches it by hand; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_recently_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecentlyListBinding bind(@NonNull View rootView) {
        int id;
        // The order is ivCoverImg, tv_name, tv_number, tv_time, and id holds the ID of the lookup
        // in progress, so a break reports that view. With tv_number and tv_time both missing, the
        // message names tv_number.
        missingId: {
            // The image ID here is ivCoverImg, unlike iv_coverImg in the materials item, so the
            // two layouts' images resolve through different IDs.
            id = R.id.ivCoverImg;
            RoundedImageView ivCoverImg = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverImg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Casting requires the layout root to be a LinearLayout, otherwise ClassCastException.
            return new ItemRecentlyListBinding((LinearLayout) rootView, ivCoverImg, tvName,
                    tvNumber, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
