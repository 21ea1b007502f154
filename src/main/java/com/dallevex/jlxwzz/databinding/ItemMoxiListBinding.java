/*
 * Binds the item_moxi_list layout, a LinearLayout root with three ShapeTextView children, to
 * public final fields. The inflate overloads inflate the layout, optionally add it to a parent,
 * and pass it to bind. bind resolves the children by ID in a fixed order and throws on the first
 * absent one rather than returning a partly filled binding.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dallevex.jlxwzz.R;

public final class ItemMoxiListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView tvAcupoint;

    @NonNull
    public final ShapeTextView tvTemperature;

    @NonNull
    public final ShapeTextView tvTime;

    private ItemMoxiListBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeTextView tvAcupoint, @NonNull ShapeTextView tvTemperature,
            @NonNull ShapeTextView tvTime) {
        this.rootView = rootView;
        this.tvAcupoint = tvAcupoint;
        this.tvTemperature = tvTemperature;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoxiListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoxiListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; passing false there returns the
        // inflated root itself, and the addView below performs the attach. With attachToParent
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.item_moxi_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoxiListBinding bind(@NonNull View rootView) {
        int id;
        // Children are checked in the order tv_acupoint, tv_temperature, tv_time. The break leaves
        // id at the failing view's ID, so if only tv_time is missing the message names tv_time.
        missingId: {
            id = R.id.tv_acupoint;
            ShapeTextView tvAcupoint = ViewBindings.findChildViewById(rootView, id);
            if (tvAcupoint == null) {
                break missingId;
            }

            id = R.id.tv_temperature;
            ShapeTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperature == null) {
                break missingId;
            }

            id = R.id.tv_time;
            ShapeTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemMoxiListBinding((LinearLayout) rootView, tvAcupoint, tvTemperature,
                    tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
