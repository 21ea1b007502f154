/*
 * Gives typed access to the item_more_doctor_list layout: a LinearLayout root with an ImageView
 * and two TextViews. Inflation through either inflate overload ends in bind. bind finds all three
 * children by ID and builds the instance only when every one is present; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.jlxwzz.R;

public final class ItemMoreDoctorListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    private ItemMoreDoctorListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
            @NonNull TextView tvContent, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoreDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoreDoctorListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_more_doctor_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoreDoctorListBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each search so the throw after this block can report whichever
        // lookup failed first: iv_head, then tv_content, then tv_name.
        missingId: {
            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemMoreDoctorListBinding((LinearLayout) rootView, ivHead, tvContent,
                    tvName);
        }
        // getResourceName turns the integer ID into a readable name of the form package:id/entry
        // for the message. It throws Resources.NotFoundException if the ID has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
