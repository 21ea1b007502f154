/*
 * Wraps the item_theory_list layout: a LinearLayout root with a RelativeLayout, selectLayout, and
 * a TextView, tvTitle. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds the two children by ID and returns a binding, or throws naming the first one missing.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.jlxwzz.R;

public final class ItemTheoryListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout selectLayout;

    @NonNull
    public final TextView tvTitle;

    private ItemTheoryListBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout selectLayout, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.selectLayout = selectLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTheoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTheoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach off so the item root is returned; the addView below attaches it,
        // and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_theory_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTheoryListBinding bind(@NonNull View rootView) {
        int id;
        // select_layout is checked before tv_title, and id keeps the ID of whichever lookup
        // breaks, so if both are absent the message names select_layout.
        missingId: {
            id = R.id.select_layout;
            RelativeLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemTheoryListBinding((LinearLayout) rootView, selectLayout, tvTitle);
        }
        // getResourceName gives a readable package:id/entry name for the message, and throws
        // Resources.NotFoundException for an unknown ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
