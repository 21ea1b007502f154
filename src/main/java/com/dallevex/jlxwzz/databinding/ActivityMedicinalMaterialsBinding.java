/*
 * Binds the activity_medicinal_materials layout: a LinearLayout root with a LinearLayoutCompat, an
 * ImageView, a TabLayout, a TextView and a ViewPager2. Either inflate overload builds the tree and
 * delegates to bind, which checks each of the five ids before constructing the binding. The
 * binding only hands out references; it sets no listeners, adapters or text on the views it holds.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dallevex.jlxwzz.R;

public final class ActivityMedicinalMaterialsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayoutCompat bannerBox;

    @NonNull
    public final ImageView btnMainLeft;

    @NonNull
    public final TabLayout tabLayoutConversion;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 viewPagerConversion;

    /**
     * Private, so the only way to get an instance is through bind, which guarantees that none of
     * these arguments is null.
     */
    private ActivityMedicinalMaterialsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayoutCompat bannerBox,
            @NonNull ImageView btnMainLeft, @NonNull TabLayout tabLayoutConversion, @NonNull TextView tvTitle,
            @NonNull ViewPager2 viewPagerConversion) {
        this.rootView = rootView;
        this.bannerBox = bannerBox;
        this.btnMainLeft = btnMainLeft;
        this.tabLayoutConversion = tabLayoutConversion;
        this.tvTitle = tvTitle;
        this.viewPagerConversion = viewPagerConversion;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; the root's layout params are left for whoever adds
     * it to a container.
     */
    @NonNull
    public static ActivityMedicinalMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches (the third argument is false). Attaching is done here only when
     * attachToParent is true, which then needs a non-null parent. The parent is still passed so
     * its layout params apply to the root.
     */
    @NonNull
    public static ActivityMedicinalMaterialsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_medicinal_materials, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMedicinalMaterialsBinding bind(@NonNull View rootView) {
        // Resolves ids in the order bannerBox, btn_main_left, tabLayout_conversion, tv_title,
        // viewPager_conversion. id tracks the current one, so a missing tv_title leaves id at
        // R.id.tv_title and skips the ViewPager2 lookup.
        int id = R.id.bannerBox;
        LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
        if (bannerBox != null) {
            id = R.id.btn_main_left;
            ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnMainLeft != null) {
                id = R.id.tabLayout_conversion;
                TabLayout tabLayoutConversion = ViewBindings.findChildViewById(rootView, id);
                if (tabLayoutConversion != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        id = R.id.viewPager_conversion;
                        ViewPager2 viewPagerConversion = ViewBindings.findChildViewById(rootView, id);
                        if (viewPagerConversion != null) {
                            // Reached only after all five lookups succeed. The root is cast to
                            // LinearLayout, which throws a ClassCastException if the layout root
                            // is another type.
                            return new ActivityMedicinalMaterialsBinding((LinearLayout) rootView,
                                    bannerBox, btnMainLeft, tabLayoutConversion, tvTitle, viewPagerConversion);
                        }
                    }
                }
            }
        }
        // The resource name of the first unresolved id becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
