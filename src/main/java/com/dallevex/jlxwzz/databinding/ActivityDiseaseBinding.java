/*
 * Gives typed, null-checked access to seventeen views inside the activity_disease layout, whose
 * root must be a LinearLayout. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id in a fixed order, then builds the holder through
 * the private constructor. If a lookup fails, bind throws with the resource name of the first
 * missing id instead of returning a partly filled holder. Every field is final and set once, so a
 * holder always points at the same views.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeView;
import com.dallevex.jlxwzz.R;

public final class ActivityDiseaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final RecyclerView childrenTitleView;

  @NonNull
  public final RecyclerView childrenView;

  @NonNull
  public final ShapeLinearLayout expandLayout;

  @NonNull
  public final ShapeLinearLayout retractLayout;

  @NonNull
  public final ShapeLinearLayout searchLayout;

  @NonNull
  public final LinearLayout tabLayout1;

  @NonNull
  public final LinearLayout tabLayout2;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvFanhui;

  @NonNull
  public final ShapeView tvLine1;

  @NonNull
  public final ShapeView tvLine2;

  /**
   * Typed as LinearLayout rather than TextView, so TextView methods such as setText are not
   * available on this reference.
   */
  @NonNull
  public final LinearLayout tvRetract;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityDiseaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
      @NonNull RecyclerView childrenTitleView, @NonNull RecyclerView childrenView,
      @NonNull ShapeLinearLayout expandLayout, @NonNull ShapeLinearLayout retractLayout,
      @NonNull ShapeLinearLayout searchLayout, @NonNull LinearLayout tabLayout1,
      @NonNull LinearLayout tabLayout2, @NonNull RelativeLayout topLayout,
      @NonNull TextView tvFanhui, @NonNull ShapeView tvLine1, @NonNull ShapeView tvLine2,
      @NonNull LinearLayout tvRetract, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.childrenTitleView = childrenTitleView;
    this.childrenView = childrenView;
    this.expandLayout = expandLayout;
    this.retractLayout = retractLayout;
    this.searchLayout = searchLayout;
    this.tabLayout1 = tabLayout1;
    this.tabLayout2 = tabLayout2;
    this.topLayout = topLayout;
    this.tvFanhui = tvFanhui;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvRetract = tvRetract;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns the same LinearLayout object that bind received, so changes made through it show in
   * the views the fields hold.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * container; the caller must place it, for example with setContentView.
   */
  @NonNull
  public static ActivityDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot fixed at false lets the inflater create layout params
    // suited to parent without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_disease, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing the exception is thrown
    // while root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDiseaseBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, once a break leaves the block, it still holds the id of the
    // lookup that returned null.
    int id;
    // Any null lookup breaks to the throw after this block and skips the later lookups; only when
    // all seventeen succeed does control reach the return. Example: if tab_layout_1 is absent
    // while the seven ids before it resolve, id equals R.id.tab_layout_1 at the break.
    missingId: {
      id = R.id.bannerBox;
      // findChildViewById returns a generic type, so the cast to LinearLayoutCompat happens at
      // this assignment; a view of another class under this id throws ClassCastException rather
      // than giving null.
      LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
      if (bannerBox == null) {
        break missingId;
      }

      id = R.id.btn_main_left;
      ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.children_title_view;
      RecyclerView childrenTitleView = ViewBindings.findChildViewById(rootView, id);
      if (childrenTitleView == null) {
        break missingId;
      }

      id = R.id.children_view;
      RecyclerView childrenView = ViewBindings.findChildViewById(rootView, id);
      if (childrenView == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      ShapeLinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.retract_layout;
      ShapeLinearLayout retractLayout = ViewBindings.findChildViewById(rootView, id);
      if (retractLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ShapeLinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_1;
      LinearLayout tabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = R.id.tab_layout_2;
      LinearLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_fanhui;
      TextView tvFanhui = ViewBindings.findChildViewById(rootView, id);
      if (tvFanhui == null) {
        break missingId;
      }

      id = R.id.tv_line_1;
      ShapeView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line_2;
      ShapeView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_retract;
      LinearLayout tvRetract = ViewBindings.findChildViewById(rootView, id);
      if (tvRetract == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here even after all lookups passed.
      return new ActivityDiseaseBinding((LinearLayout) rootView, bannerBox, btnMainLeft,
          childrenTitleView, childrenView, expandLayout, retractLayout, searchLayout, tabLayout1,
          tabLayout2, topLayout, tvFanhui, tvLine1, tvLine2, tvRetract, tvTitle, tvTitle1, tvTitle2);
    }
    // getResourceName gives a name of the form package:id/entry, so in the example above the
    // message ends with id/tab_layout_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
