/*
 * Gives typed access to four views of the activity_record_details layout under its LinearLayout
 * root: a back image, a pull-to-refresh container, a record list and a top bar. Both inflate
 * overloads end in bind, and a caller holding an already inflated view can call bind directly.
 * bind looks up each required child by id and builds the holder only when all four are found, so
 * every public field is non-null once an instance exists.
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

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dallevex.jlxwzz.R;

public final class ActivityRecordDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final PullToRefreshLayout personalDynamicPullRefresh;

  @NonNull
  public final RecyclerView recordView;

  @NonNull
  public final RelativeLayout topLayout;

  private ActivityRecordDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnMainLeft, @NonNull PullToRefreshLayout personalDynamicPullRefresh,
      @NonNull RecyclerView recordView, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.btnMainLeft = btnMainLeft;
    this.personalDynamicPullRefresh = personalDynamicPullRefresh;
    this.recordView = recordView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while attachToRoot false
    // keeps root pointing at the layout's own root rather than at parent; the addView below does
    // the attaching. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id currently being tried, so a break leaves it on the exact view that
    // was not found. For example, a layout lacking record_view resolves two views, breaks on the
    // third, and the exception names record_view.
    missingId: {
      id = R.id.btn_main_left;
      ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.personal_dynamic_pull_refresh;
      PullToRefreshLayout personalDynamicPullRefresh = ViewBindings.findChildViewById(rootView, id);
      if (personalDynamicPullRefresh == null) {
        break missingId;
      }

      id = R.id.record_view;
      RecyclerView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type makes this
      // line throw ClassCastException.
      return new ActivityRecordDetailsBinding((LinearLayout) rootView, btnMainLeft,
          personalDynamicPullRefresh, recordView, topLayout);
    }
    // getResourceName turns the numeric id into a readable resource name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
