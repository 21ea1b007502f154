/*
 * Wraps the item_overview_list layout, whose LinearLayout root contains two TextViews, tvKey and
 * tvSubtitle. Either inflate overload inflates the layout and hands it to bind. bind finds both
 * TextViews by ID and returns a binding holding them and the root, or throws if one is absent.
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

public final class ItemOverviewListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvSubtitle;

    private ItemOverviewListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKey,
            @NonNull TextView tvSubtitle) {
        this.rootView = rootView;
        this.tvKey = tvKey;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOverviewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOverviewListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below so the item root is what reaches bind and is
        // returned; a true attachToParent with a null parent throws there.
        View root = inflater.inflate(R.layout.item_overview_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOverviewListBinding bind(@NonNull View rootView) {
        int id;
        // Both lookups set id before searching; a null result breaks to the throw with id still
        // naming that view, checked as tv_key before tv_subtitle.
        missingId: {
            id = R.id.tv_key;
            TextView tvKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKey == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, and getRoot later returns this same view.
            return new ItemOverviewListBinding((LinearLayout) rootView, tvKey, tvSubtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
