/*
 * Wraps an inflated activity_video_details view tree and exposes four of its child views as final,
 * non-null fields. Those views are a back image, a JzvdStd player view, a RecyclerView and a name
 * label. Callers go through inflate, which creates the tree and passes its root to bind, or they
 * call bind on a tree they already have. bind resolves each child in turn before calling the
 * private constructor, so a half-filled binding cannot exist. getRoot returns the top
 * LinearLayout.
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

import cn.jzvd.JzvdStd;

import com.dallevex.jlxwzz.R;

public final class ActivityVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final RecyclerView videoItemView;

  @NonNull
  public final TextView videoName;

  private ActivityVideoDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnMainLeft, @NonNull JzvdStd jzVideo,
      @NonNull RecyclerView videoItemView, @NonNull TextView videoName) {
    this.rootView = rootView;
    this.btnMainLeft = btnMainLeft;
    this.jzVideo = jzVideo;
    this.videoItemView = videoItemView;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the root's layout parameters fit it; attaching is left to the
    // addView below. That addView runs only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // The lookup order is btn_main_left, jz_video, videoItemView, video_name. The first one that
    // returns null ends the block with id still holding its value.
    missingId: {
      id = R.id.btn_main_left;
      ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.jz_video;
      // The generic lookup is typed by this assignment, so the view under jz_video must be a
      // JzvdStd or one of its subclasses.
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.videoItemView;
      RecyclerView videoItemView = ViewBindings.findChildViewById(rootView, id);
      if (videoItemView == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityVideoDetailsBinding((LinearLayout) rootView, btnMainLeft, jzVideo,
          videoItemView, videoName);
    }
    // getResourceName maps the ID of the missing view to its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
