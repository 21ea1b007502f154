/*
 * Binds the activity_login layout: a LinearLayout root holding eight named views, among them a
 * CheckBox, a RoundedImageView, a ShapeLinearLayout, two TextView fields and a ShapeTextView. The
 * two inflate overloads create the view tree and pass it to bind, which can also be used on a tree
 * inflated elsewhere. bind resolves all eight ids before the private constructor runs. A returned
 * binding therefore never holds a null field, and a missing view ends in a NullPointerException
 * that names its id.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.view.Rounded.RoundedImageView;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayoutCompat bannerBox;

    @NonNull
    public final ImageView btnMainLeft;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final RoundedImageView imgBtnHuawei;

    /**
     * Typed as ShapeLinearLayout. The view carrying id tvBtnLogin must be that layout class; if it
     * is a text view, the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final ShapeLinearLayout tvBtnLogin;

    @NonNull
    public final ShapeTextView tvLogin;

    @NonNull
    public final TextView tvYhxy;

    @NonNull
    public final TextView tvYszc;

    /**
     * Private, so instances come only from bind after every argument has passed its null check.
     */
    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayoutCompat bannerBox,
            @NonNull ImageView btnMainLeft, @NonNull CheckBox cbAgree, @NonNull RoundedImageView imgBtnHuawei,
            @NonNull ShapeLinearLayout tvBtnLogin, @NonNull ShapeTextView tvLogin, @NonNull TextView tvYhxy,
            @NonNull TextView tvYszc) {
        this.rootView = rootView;
        this.bannerBox = bannerBox;
        this.btnMainLeft = btnMainLeft;
        this.cbAgree = cbAgree;
        this.imgBtnHuawei = imgBtnHuawei;
        this.tvBtnLogin = tvBtnLogin;
        this.tvLogin = tvLogin;
        this.tvYhxy = tvYhxy;
        this.tvYszc = tvYszc;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false for the inflater; attaching happens by hand below, so the
     * returned root is the inflated layout rather than the parent. A true attachToParent requires
     * a non-null parent.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Lookups run from bannerBox to tvYszc, and id always holds the one currently being
        // resolved. If cbAgree is missing, the message names cbAgree and nothing after it is
        // looked up.
        int id = R.id.bannerBox;
        LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
        if (bannerBox != null) {
            id = R.id.btn_main_left;
            ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnMainLeft != null) {
                id = R.id.cbAgree;
                CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
                if (cbAgree != null) {
                    id = R.id.imgBtnHuawei;
                    RoundedImageView imgBtnHuawei = ViewBindings.findChildViewById(rootView, id);
                    if (imgBtnHuawei != null) {
                        id = R.id.tvBtnLogin;
                        ShapeLinearLayout tvBtnLogin = ViewBindings.findChildViewById(rootView, id);
                        if (tvBtnLogin != null) {
                            id = R.id.tv_login;
                            ShapeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
                            if (tvLogin != null) {
                                id = R.id.tvYhxy;
                                TextView tvYhxy = ViewBindings.findChildViewById(rootView, id);
                                if (tvYhxy != null) {
                                    id = R.id.tvYszc;
                                    TextView tvYszc = ViewBindings.findChildViewById(rootView, id);
                                    if (tvYszc != null) {
                                        // Casts the root to LinearLayout; a different root type
                                        // throws a ClassCastException here even though every child
                                        // was found.
                                        return new ActivityLoginBinding((LinearLayout) rootView, bannerBox, btnMainLeft,
                                                cbAgree, imgBtnHuawei, tvBtnLogin, tvLogin, tvYhxy, tvYszc);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Throws instead of returning null, so callers never need to null-check the binding
        // itself.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
