/*
 * Wraps the item_record_list layout: a LinearLayout root with two TextViews, tvTime and tvType.
 * Both inflate overloads end in bind. bind looks up the two TextViews by ID and either returns a
 * binding holding them with the root or throws a NullPointerException naming the first ID it could
 * not find.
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

public final class ItemRecordListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    private ItemRecordListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no parent-derived layout params are applied and the root is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordListBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search so a break leaves it at the failed lookup; tv_time is
        // checked before tv_type.
        missingId: {
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new ItemRecordListBinding((LinearLayout) rootView, tvTime, tvType);
        }
        // getResourceName yields a name of the form package:id/entry, and throws
        // Resources.NotFoundException for an unknown ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
