/*
 * Holds typed references to the views of the item_materials_list layout: its LinearLayout root, a
 * RoundedImageView and a TextView. Both inflate overloads inflate the layout and pass the root to
 * bind, which looks each child up once and throws if one is absent. bind can also be called on a
 * view already inflated from that layout, so later access needs no further view searches.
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

public final class ItemMaterialsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivCoverImg;

    @NonNull
    public final TextView tvName;

    private ItemMaterialsListBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivCoverImg, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivCoverImg = ivCoverImg;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaterialsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaterialsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but without attaching lets parent supply layout params while the
        // item root, not parent, is returned. The attach is done by hand below, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_materials_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaterialsListBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its ID in id, so breaking out of this block leaves id naming
        // the first missing view, checked as iv_coverImg then tv_name.
        missingId: {
            id = R.id.iv_coverImg;
            RoundedImageView ivCoverImg = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverImg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemMaterialsListBinding((LinearLayout) rootView, ivCoverImg, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
