/*
 * Binds the activity_more_doctor layout: a LinearLayout root with an ImageView, a RecyclerView and
 * a PullToRefreshLayout. Inflation goes through inflate into bind. bind resolves the three ids in
 * that order and returns a binding only when all exist; otherwise it throws with the first missing
 * id's name.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dallevex.jlxwzz.R;

public final class ActivityMoreDoctorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnMainLeft;

    @NonNull
    public final RecyclerView moreView;

    @NonNull
    public final PullToRefreshLayout personalDynamicPullRefresh;

    private ActivityMoreDoctorBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMainLeft,
            @NonNull RecyclerView moreView, @NonNull PullToRefreshLayout personalDynamicPullRefresh) {
        this.rootView = rootView;
        this.btnMainLeft = btnMainLeft;
        this.moreView = moreView;
        this.personalDynamicPullRefresh = personalDynamicPullRefresh;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoreDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false; the root is added to parent by hand only when attachToParent is
     * true, so parent must then be non-null.
     */
    @NonNull
    public static ActivityMoreDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_more_doctor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoreDoctorBinding bind(@NonNull View rootView) {
        // Trace: if btn_main_left and more_view resolve but personal_dynamic_pull_refresh does
        // not, id holds R.id.personal_dynamic_pull_refresh when control reaches the throw, so that
        // name appears in the message.
        int id = R.id.btn_main_left;
        ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
        if (btnMainLeft != null) {
            id = R.id.more_view;
            RecyclerView moreView = ViewBindings.findChildViewById(rootView, id);
            if (moreView != null) {
                id = R.id.personal_dynamic_pull_refresh;
                PullToRefreshLayout personalDynamicPullRefresh = ViewBindings.findChildViewById(rootView, id);
                if (personalDynamicPullRefresh != null) {
                    // The root is cast to LinearLayout; any other root type throws a
                    // ClassCastException here.
                    return new ActivityMoreDoctorBinding((LinearLayout) rootView, btnMainLeft, moreView,
                            personalDynamicPullRefresh);
                }
            }
        }
        // Reached only when some lookup returned null; no partially filled binding is ever
        // returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
