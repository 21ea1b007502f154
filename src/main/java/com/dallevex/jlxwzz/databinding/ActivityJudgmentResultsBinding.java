/*
 * Holds typed references to the views of the activity_judgment_results layout: an ImageView, a
 * RecyclerView, a RelativeLayout and nine ShapeTextView fields, all under a LinearLayout root.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated view to bind. Both paths end in bind, which looks up every required view by id and only
 * then calls the private constructor. The result is all or nothing: either every field is non-null
 * or bind throws, naming the first id it could not find. All fields are final, so a binding
 * reflects the view tree as it was at bind time.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dallevex.jlxwzz.R;

/**
 * Implements ViewBinding so that code written against that interface can reach the inflated tree
 * through getRoot.
 */
public final class ActivityJudgmentResultsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed as LinearLayout because bind
     * casts the passed root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnMainLeft;

    @NonNull
    public final RecyclerView moxiView;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final ShapeTextView tvAbilityAdapt;

    @NonNull
    public final ShapeTextView tvBodyFeature;

    @NonNull
    public final ShapeTextView tvCommon;

    @NonNull
    public final ShapeTextView tvPsychFeature;

    @NonNull
    public final ShapeTextView tvRecuperationMode;

    @NonNull
    public final ShapeTextView tvTotalityFeature;

    @NonNull
    public final ShapeTextView tvTropesis;

    @NonNull
    public final ShapeTextView tvType;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before this runs; the constructor only stores the references.
     */
    private ActivityJudgmentResultsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMainLeft,
            @NonNull RecyclerView moxiView, @NonNull RelativeLayout topLayout,
            @NonNull ShapeTextView tvAbilityAdapt, @NonNull ShapeTextView tvBodyFeature,
            @NonNull ShapeTextView tvCommon, @NonNull ShapeTextView tvPsychFeature,
            @NonNull ShapeTextView tvRecuperationMode, @NonNull ShapeTextView tvTotalityFeature,
            @NonNull ShapeTextView tvTropesis, @NonNull ShapeTextView tvType) {
        this.rootView = rootView;
        this.btnMainLeft = btnMainLeft;
        this.moxiView = moxiView;
        this.topLayout = topLayout;
        this.tvAbilityAdapt = tvAbilityAdapt;
        this.tvBodyFeature = tvBodyFeature;
        this.tvCommon = tvCommon;
        this.tvPsychFeature = tvPsychFeature;
        this.tvRecuperationMode = tvRecuperationMode;
        this.tvTotalityFeature = tvTotalityFeature;
        this.tvTropesis = tvTropesis;
        this.tvType = tvType;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: the inflater gets no parent to take layout params from, and the
     * root is not attached anywhere.
     */
    @NonNull
    public static ActivityJudgmentResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attachToParent is true, then adds the root
     * itself, while the parent still supplies layout params to the inflater. With attachToParent
     * true, parent must be non-null, or addView throws a NullPointerException.
     */
    @NonNull
    public static ActivityJudgmentResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_judgment_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks views up in a fixed order, btn_main_left first and tv_type last. Each lookup is nested
     * inside the success of the one before, so a lookup runs only when all earlier ones found
     * their view.
     */
    @NonNull
    public static ActivityJudgmentResultsBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, on failure, it still holds the id that was
        // not found. For example, if tv_common is absent, id equals R.id.tv_common when control
        // falls out of the nesting, and the five later lookups never run.
        int id = R.id.btn_main_left;
        ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
        if (btnMainLeft != null) {
            id = R.id.moxi_view;
            RecyclerView moxiView = ViewBindings.findChildViewById(rootView, id);
            if (moxiView != null) {
                id = R.id.top_layout;
                RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
                if (topLayout != null) {
                    id = R.id.tv_abilityAdapt;
                    ShapeTextView tvAbilityAdapt = ViewBindings.findChildViewById(rootView, id);
                    if (tvAbilityAdapt != null) {
                        id = R.id.tv_bodyFeature;
                        ShapeTextView tvBodyFeature = ViewBindings.findChildViewById(rootView, id);
                        if (tvBodyFeature != null) {
                            id = R.id.tv_common;
                            ShapeTextView tvCommon = ViewBindings.findChildViewById(rootView, id);
                            if (tvCommon != null) {
                                id = R.id.tv_psychFeature;
                                ShapeTextView tvPsychFeature = ViewBindings.findChildViewById(rootView, id);
                                if (tvPsychFeature != null) {
                                    id = R.id.tv_recuperationMode;
                                    ShapeTextView tvRecuperationMode = ViewBindings.findChildViewById(rootView, id);
                                    if (tvRecuperationMode != null) {
                                        id = R.id.tv_totalityFeature;
                                        ShapeTextView tvTotalityFeature = ViewBindings.findChildViewById(rootView, id);
                                        if (tvTotalityFeature != null) {
                                            id = R.id.tv_tropesis;
                                            ShapeTextView tvTropesis = ViewBindings.findChildViewById(rootView, id);
                                            if (tvTropesis != null) {
                                                id = R.id.tv_type;
                                                ShapeTextView tvType = ViewBindings.findChildViewById(rootView, id);
                                                if (tvType != null) {
                                                    // The root itself is cast to LinearLayout. A layout
                                                    // whose root is another type passes every lookup and
                                                    // then fails here with a ClassCastException.
                                                    return new ActivityJudgmentResultsBinding((LinearLayout) rootView,
                                                            btnMainLeft, moxiView, topLayout, tvAbilityAdapt,
                                                            tvBodyFeature, tvCommon, tvPsychFeature, tvRecuperationMode,
                                                            tvTotalityFeature, tvTropesis, tvType);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The resource name of that id goes into the
        // message so the missing view can be found in the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
