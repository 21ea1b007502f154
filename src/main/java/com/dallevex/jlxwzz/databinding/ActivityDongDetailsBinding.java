/*
 * Gives typed, null-checked access to eight views inside the activity_dong_details layout, whose
 * root must be a LinearLayout; unlike the disease screens it has no bannerBox. inflate builds the
 * tree and hands its root to bind. bind checks each id in declaration order and builds the holder
 * only when all are found. Otherwise it throws with the first missing id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.dallevex.jlxwzz.R;

public final class ActivityDongDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final ImageView ivCollect;

  /**
   * Typed as ShapeImageView, so the view under iv_coverImg must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeImageView ivCoverImg;

  @NonNull
  public final TextView tvDong;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so holders exist only through bind, after all eight views were found.
   */
  private ActivityDongDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnMainLeft, @NonNull RecyclerView contentView,
      @NonNull ImageView ivCollect, @NonNull ShapeImageView ivCoverImg, @NonNull TextView tvDong,
      @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.btnMainLeft = btnMainLeft;
    this.contentView = contentView;
    this.ivCollect = ivCollect;
    this.ivCoverImg = ivCoverImg;
    this.tvDong = tvDong;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDongDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDongDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment, if requested, happens through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dong_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDongDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at a break it names the view that returned null.
    // Example: if tv_name is missing after five successful lookups, the block exits with id equal
    // to R.id.tv_name, and tv_title and tv_value are not searched.
    missingId: {
      id = R.id.btn_main_left;
      ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.content_view;
      RecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_coverImg;
      ShapeImageView ivCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImg == null) {
        break missingId;
      }

      id = R.id.tv_Dong;
      TextView tvDong = ViewBindings.findChildViewById(rootView, id);
      if (tvDong == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Every argument here is non-null by this point, matching the NonNull annotations on the
      // constructor; the root cast can still throw ClassCastException.
      return new ActivityDongDetailsBinding((LinearLayout) rootView, btnMainLeft, contentView,
          ivCollect, ivCoverImg, tvDong, tvName, tvTitle, tvValue);
    }
    // getResourceName returns a name of the form package:id/entry, so the example above ends the
    // message with id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
