/*
 * Binds the activity_main layout's three views, a LinearLayoutCompat, a ViewPager2 and a
 * PageNavigationView, under a LinearLayout root. inflate creates the tree and hands it to bind.
 * bind resolves the three ids in order and builds the binding only when all are present; otherwise
 * it throws a NullPointerException naming the missing id.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dallevex.jlxwzz.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayoutCompat bannerBox;

    @NonNull
    public final ViewPager2 mainVp;

    @NonNull
    public final PageNavigationView pnv;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayoutCompat bannerBox,
            @NonNull ViewPager2 mainVp, @NonNull PageNavigationView pnv) {
        this.rootView = rootView;
        this.bannerBox = bannerBox;
        this.mainVp = mainVp;
        this.pnv = pnv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater and attaches manually, so parent only lends layout params
     * unless attachToParent is true. In that case parent must be non-null.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Trace: if bannerBox is found and main_vp is absent, id is left at R.id.main_vp, the pnv
        // lookup is skipped, and control drops to the throw below with that id's resource name in
        // the message.
        int id = R.id.bannerBox;
        LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
        if (bannerBox != null) {
            id = R.id.main_vp;
            ViewPager2 mainVp = ViewBindings.findChildViewById(rootView, id);
            if (mainVp != null) {
                id = R.id.pnv;
                PageNavigationView pnv = ViewBindings.findChildViewById(rootView, id);
                if (pnv != null) {
                    // The root is cast to LinearLayout, so a layout with another root type fails
                    // here with a ClassCastException.
                    return new ActivityMainBinding((LinearLayout) rootView, bannerBox, mainVp, pnv);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
