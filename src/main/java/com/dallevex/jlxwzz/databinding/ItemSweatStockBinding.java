/*
 * Binds the item_sweat_stock layout, whose root is a RelativeLayout, exposing a ShapeTextView
 * child plus the root under a second field name. The inflate overloads inflate the layout and pass
 * it to bind. bind finds the one child by ID, throws if it is absent, and otherwise builds the
 * binding.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dallevex.jlxwzz.R;

public final class ItemSweatStockBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView, so layout or visibility changes made through sweatLayout apply to
     * the whole item.
     */
    @NonNull
    public final RelativeLayout sweatLayout;

    @NonNull
    public final ShapeTextView tvName;

    private ItemSweatStockBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout sweatLayout, @NonNull ShapeTextView tvName) {
        this.rootView = rootView;
        this.sweatLayout = sweatLayout;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSweatStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSweatStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the item root is returned; the addView below attaches it
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_sweat_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSweatStockBinding bind(@NonNull View rootView) {
        // The root layout itself is the sweat layout
        RelativeLayout sweatLayout = (RelativeLayout) rootView;

        // The root is cast before this lookup, so a root that is not a RelativeLayout throws
        // ClassCastException even when tv_name exists.
        int id = R.id.tv_name;
        ShapeTextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemSweatStockBinding((RelativeLayout) rootView, sweatLayout, tvName);
    }
}
