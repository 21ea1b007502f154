/*
 * Wraps the item_tcm_list layout: a LinearLayout root holding a RelativeLayout, a RecyclerView and
 * two TextViews. Both inflate overloads inflate the layout and pass it to bind, which resolves the
 * four children by ID in a fixed order and only then builds the binding. The RecyclerView is
 * exposed as found; nothing here sets its adapter or layout manager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.jlxwzz.R;

public final class ItemTcmListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout selectLayout;

    @NonNull
    public final RecyclerView tcpView;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTitle;

    private ItemTcmListBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout selectLayout, @NonNull RecyclerView tcpView,
            @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.selectLayout = selectLayout;
        this.tcpView = tcpView;
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTcmListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTcmListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach off returns the item root while parent still supplies layout
        // params; the attach happens by hand below, so parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_tcm_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTcmListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go select_layout, tcp_view, tv_number, tv_title, each storing its ID in id
        // first, and the first null breaks out so the throw below reports that ID. If only
        // tv_title is missing, the three earlier lookups succeed and the message names tv_title.
        missingId: {
            id = R.id.select_layout;
            RelativeLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectLayout == null) {
                break missingId;
            }

            id = R.id.tcp_view;
            RecyclerView tcpView = ViewBindings.findChildViewById(rootView, id);
            if (tcpView == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; any other root type throws ClassCastException
            // here.
            return new ItemTcmListBinding((LinearLayout) rootView, selectLayout, tcpView, tvNumber,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
