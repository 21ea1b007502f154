/*
 * Wraps an inflated activity_yao_cai view tree and exposes six of its child views as final,
 * non-null fields, among them a RoundedImageView and two TextViews. inflate creates the tree and
 * hands its root to bind. bind looks up each child in a set order and builds the binding only when
 * all of them are found. Otherwise it throws a NullPointerException naming the first missing one.
 * getRoot returns the top LinearLayout for the activity to display.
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

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.view.Rounded.RoundedImageView;

public final class ActivityYaoCaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final RoundedImageView ivCoverImg;

  @NonNull
  public final TextView tvShowOriginalText;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only place that creates an instance, and that
   * happens only after its null checks have passed.
   */
  private ActivityYaoCaiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
      @NonNull ImageView ivCollect, @NonNull RoundedImageView ivCoverImg,
      @NonNull TextView tvShowOriginalText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.ivCollect = ivCollect;
    this.ivCoverImg = ivCoverImg;
    this.tvShowOriginalText = tvShowOriginalText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYaoCaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYaoCaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout parameters are generated for
    // it. The view is added to parent afterwards only if attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_yao_cai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYaoCaiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in the order bannerBox, btn_main_left, iv_collect, iv_coverImg,
    // tv_show_original_text, tv_title. id keeps the last value assigned, so it names the first
    // view not found.
    missingId: {
      id = R.id.bannerBox;
      LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
      if (bannerBox == null) {
        break missingId;
      }

      id = R.id.btn_main_left;
      ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      // The cover view must be a RoundedImageView or a subclass, since the lookup result is cast
      // to that type on assignment.
      id = R.id.iv_coverImg;
      RoundedImageView ivCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImg == null) {
        break missingId;
      }

      id = R.id.tv_show_original_text;
      TextView tvShowOriginalText = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOriginalText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast.
      return new ActivityYaoCaiBinding((LinearLayout) rootView, bannerBox, btnMainLeft, ivCollect,
          ivCoverImg, tvShowOriginalText, tvTitle);
    }
    // The missing view's int ID is turned into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
