/*
 * Binds the item_search_hot layout, a LinearLayout root with a single ShapeTextView named tvName.
 * Inflation goes through bind, which finds that one child by ID and throws if it is absent.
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

public final class ItemSearchHotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView tvName;

    private ItemSearchHotBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the item root, not parent, is returned; the addView below
        // does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_search_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchHotBinding bind(@NonNull View rootView) {
        // With only one child to find, no labeled block is needed; the missing-view branch throws
        // directly using this same ID.
        int id = R.id.tv_name;
        ShapeTextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Casting requires the layout root to be a LinearLayout, otherwise ClassCastException.
        return new ItemSearchHotBinding((LinearLayout) rootView, tvName);
    }
}
