/*
 * Binds the fragment_meridian layout, keeping its root LinearLayout plus nine required children:
 * two RecyclerViews, a LinearLayout, a RelativeLayout, a ShapeRelativeLayout, a RoundedImageView
 * and three TextViews. The inflate overloads build the tree and pass it to bind. bind checks each
 * id in turn and constructs the binding only when none is missing; the first absent id ends the
 * search and is named in a NullPointerException.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.view.Rounded.RoundedImageView;

public final class FragmentMeridianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Capitalised differently from the other fields, matching its id CourseHistory_layout; it is the
   * first view bind looks up.
   */
  @NonNull
  public final LinearLayout CourseHistoryLayout;

  @NonNull
  public final RecyclerView courseView;

  @NonNull
  public final RelativeLayout hotLayout;

  @NonNull
  public final ShapeRelativeLayout hotVideoLayout;

  /**
   * bind accepts the view with id iv_coverImg only as this class from the app's Utils.view.Rounded
   * package; another class fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivCoverImg;

  @NonNull
  public final RecyclerView recentlyView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private FragmentMeridianBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout CourseHistoryLayout, @NonNull RecyclerView courseView,
      @NonNull RelativeLayout hotLayout, @NonNull ShapeRelativeLayout hotVideoLayout,
      @NonNull RoundedImageView ivCoverImg, @NonNull RecyclerView recentlyView,
      @NonNull TextView tvNumber, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.CourseHistoryLayout = CourseHistoryLayout;
    this.courseView = courseView;
    this.hotLayout = hotLayout;
    this.hotVideoLayout = hotVideoLayout;
    this.ivCoverImg = ivCoverImg;
    this.recentlyView = recentlyView;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeridianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeridianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so the returned root is this layout's
    // own top view; parent must then be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_meridian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeridianBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run CourseHistory_layout, course_view, hot_layout, hot_video_layout, iv_coverImg,
    // recently_view, tv_number, tv_time, tv_title; a layout lacking both hot_layout and tv_number
    // reports only hot_layout.
    missingId: {
      id = R.id.CourseHistory_layout;
      LinearLayout CourseHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (CourseHistoryLayout == null) {
        break missingId;
      }

      id = R.id.course_view;
      RecyclerView courseView = ViewBindings.findChildViewById(rootView, id);
      if (courseView == null) {
        break missingId;
      }

      id = R.id.hot_layout;
      RelativeLayout hotLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.hot_video_layout;
      ShapeRelativeLayout hotVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotVideoLayout == null) {
        break missingId;
      }

      id = R.id.iv_coverImg;
      RoundedImageView ivCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImg == null) {
        break missingId;
      }

      id = R.id.recently_view;
      RecyclerView recentlyView = ViewBindings.findChildViewById(rootView, id);
      if (recentlyView == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // tv_time and tv_title also appear in fragment_home, but the lookup is limited to views
      // beneath this rootView, so the shared ids do not clash.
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

      // Reached only when all nine lookups returned views; the cast also requires rootView to be a
      // LinearLayout.
      return new FragmentMeridianBinding((LinearLayout) rootView, CourseHistoryLayout, courseView,
          hotLayout, hotVideoLayout, ivCoverImg, recentlyView, tvNumber, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
