/*
 * Gives typed access to the views of the fragment_home layout so callers avoid repeated id
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * twenty-one required child ids in a fixed order and calls the private constructor only when all
 * are found. If any id is absent, bind stops at the first one and throws a NullPointerException
 * naming it, so no binding ever exists with a null field. Fields are final and are set once.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dallevex.jlxwzz.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView doctorView;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final ShapeLinearLayout searchLayout;

  /**
   * tab1 to tab8 come from the ids tab_1 to tab_8 and are checked in that order; all eight are
   * required.
   */
  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final LinearLayout tab4;

  @NonNull
  public final LinearLayout tab5;

  @NonNull
  public final LinearLayout tab6;

  @NonNull
  public final LinearLayout tab7;

  @NonNull
  public final LinearLayout tab8;

  /**
   * All six TextView fields are required; bind checks them after the tabs, from tv_1 through
   * tv_year.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final LinearLayout xuewei1Layout;

  @NonNull
  public final LinearLayout xuewei2Layout;

  @NonNull
  public final LinearLayout yaocLayout;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument unchanged and
   * relies on bind having already rejected nulls.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView doctorView,
      @NonNull ImageView ivMy, @NonNull RelativeLayout moreLayout,
      @NonNull ShapeLinearLayout searchLayout, @NonNull LinearLayout tab1,
      @NonNull LinearLayout tab2, @NonNull LinearLayout tab3, @NonNull LinearLayout tab4,
      @NonNull LinearLayout tab5, @NonNull LinearLayout tab6, @NonNull LinearLayout tab7,
      @NonNull LinearLayout tab8, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvLong, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvYear, @NonNull LinearLayout xuewei1Layout,
      @NonNull LinearLayout xuewei2Layout, @NonNull LinearLayout yaocLayout) {
    this.rootView = rootView;
    this.doctorView = doctorView;
    this.ivMy = ivMy;
    this.moreLayout = moreLayout;
    this.searchLayout = searchLayout;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.tab6 = tab6;
    this.tab7 = tab7;
    this.tab8 = tab8;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvLong = tvLong;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
    this.xuewei1Layout = xuewei1Layout;
    this.xuewei2Layout = xuewei2Layout;
    this.yaocLayout = yaocLayout;
  }

  /**
   * Returns the same root passed to bind, typed more narrowly than the View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout parameters
    // from that parent while leaving it detached, so root stays the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the layout's top view, which bind needs; addView
      // places it after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so on a break id still holds the failing id. Checks
    // run top to bottom: if tv_1 and tv_year were both missing, only tv_1 would be named.
    missingId: {
      id = R.id.doctor_view;
      // findChildViewById searches beneath rootView and yields null when no view has the id; a
      // view of another class would instead fail the assignment with a ClassCastException.
      RecyclerView doctorView = ViewBindings.findChildViewById(rootView, id);
      if (doctorView == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.more_layout;
      RelativeLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ShapeLinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tab_1;
      LinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_2;
      LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_3;
      LinearLayout tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab_4;
      LinearLayout tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab_5;
      LinearLayout tab5 = ViewBindings.findChildViewById(rootView, id);
      if (tab5 == null) {
        break missingId;
      }

      id = R.id.tab_6;
      LinearLayout tab6 = ViewBindings.findChildViewById(rootView, id);
      if (tab6 == null) {
        break missingId;
      }

      id = R.id.tab_7;
      LinearLayout tab7 = ViewBindings.findChildViewById(rootView, id);
      if (tab7 == null) {
        break missingId;
      }

      id = R.id.tab_8;
      LinearLayout tab8 = ViewBindings.findChildViewById(rootView, id);
      if (tab8 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_long;
      TextView tvLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLong == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.xuewei_1_layout;
      LinearLayout xuewei1Layout = ViewBindings.findChildViewById(rootView, id);
      if (xuewei1Layout == null) {
        break missingId;
      }

      id = R.id.xuewei_2_layout;
      LinearLayout xuewei2Layout = ViewBindings.findChildViewById(rootView, id);
      if (xuewei2Layout == null) {
        break missingId;
      }

      id = R.id.yaoc_layout;
      LinearLayout yaocLayout = ViewBindings.findChildViewById(rootView, id);
      if (yaocLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast also requires rootView itself
      // to be a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, doctorView, ivMy, moreLayout,
          searchLayout, tab1, tab2, tab3, tab4, tab5, tab6, tab7, tab8, tv1, tv2, tvLong, tvTime,
          tvTitle, tvYear, xuewei1Layout, xuewei2Layout, yaocLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
