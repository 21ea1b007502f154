/*
 * Gives typed, null-checked access to five views inside the activity_famous_doctor_details layout,
 * whose root must be a LinearLayout. inflate turns the layout resource into a tree and passes its
 * root to bind. bind looks up bannerBox, btn_main_left, iv_coverImg, tv_content and tv_name in
 * that order, and either builds the holder or throws naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.jlxwzz.R;

public final class ActivityFamousDoctorDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  /**
   * A plain ImageView here, while the holder for activity_dong_details types its iv_coverImg view
   * as ShapeImageView; each binding checks only against its own declared type.
   */
  @NonNull
  public final ImageView ivCoverImg;

  /**
   * Typed as RecyclerView, so its content is shown through an adapter and layout manager, not
   * through setText.
   */
  @NonNull
  public final RecyclerView tvContent;

  @NonNull
  public final TextView tvName;

  private ActivityFamousDoctorDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
      @NonNull ImageView ivCoverImg, @NonNull RecyclerView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.ivCoverImg = ivCoverImg;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamousDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamousDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToParent true with a null parent makes the
    // addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_famous_doctor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamousDoctorDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Example: with bannerBox and btn_main_left present but iv_coverImg absent, id is
    // R.id.iv_coverImg when the break jumps to the throw, and tv_content and tv_name are never
    // looked up.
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

      id = R.id.iv_coverImg;
      ImageView ivCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      RecyclerView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityFamousDoctorDetailsBinding((LinearLayout) rootView, bannerBox, btnMainLeft,
          ivCoverImg, tvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
