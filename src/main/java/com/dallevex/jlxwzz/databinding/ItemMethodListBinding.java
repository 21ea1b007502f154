/*
 * Binds the item_method_list layout, a LinearLayout root holding a ShapeLinearLayout and two
 * TextViews, to final fields. The inflate overloads inflate the layout and delegate to bind. bind
 * resolves the three children by ID in one pass and throws if any is absent, so a constructed
 * instance has every field set.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dallevex.jlxwzz.R;

public final class ItemMethodListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeLinearLayout methodLayout;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvTitle;

    private ItemMethodListBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeLinearLayout methodLayout, @NonNull TextView tvRemark,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.methodLayout = methodLayout;
        this.tvRemark = tvRemark;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMethodListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMethodListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately after inflation so the method returns the item root rather
        // than parent. Parent still supplies layout params, and must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_method_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMethodListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order method_layout, tv_remark, tv_title; the first one that returns
        // null breaks here with id still holding its ID. If tv_remark and tv_title are both
        // absent, the error names tv_remark.
        missingId: {
            id = R.id.method_layout;
            ShapeLinearLayout methodLayout = ViewBindings.findChildViewById(rootView, id);
            if (methodLayout == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemMethodListBinding((LinearLayout) rootView, methodLayout, tvRemark,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
