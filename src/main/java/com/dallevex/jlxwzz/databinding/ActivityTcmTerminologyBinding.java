/*
 * Gives typed access to four views of the activity_tcm_terminology layout under a LinearLayout
 * root: a LinearLayoutCompat banner box, a back image, a terminology list and a top bar. Both
 * inflate overloads end in bind, which requires every one of these ids. Once an instance exists,
 * all four fields refer to live views.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.jlxwzz.R;

public final class ActivityTcmTerminologyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final RecyclerView terminologyView;

  @NonNull
  public final RelativeLayout topLayout;

  private ActivityTcmTerminologyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
      @NonNull RecyclerView terminologyView, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.terminologyView = terminologyView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTcmTerminologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcmTerminologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's root, not parent, and parent still supplies
    // layout params. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_tcm_terminology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcmTerminologyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids are tried as bannerBox, btn_main_left, terminology_view, top_layout. Since id is
    // reassigned before each lookup, a miss on terminology_view leaves id on that value, and the
    // throw below names it.
    missingId: {
      id = R.id.bannerBox;
      // The result is cast to LinearLayoutCompat on assignment, so a bannerBox that is a plain
      // LinearLayout would throw ClassCastException.
      LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
      if (bannerBox == null) {
        break missingId;
      }

      id = R.id.btn_main_left;
      ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.terminology_view;
      RecyclerView terminologyView = ViewBindings.findChildViewById(rootView, id);
      if (terminologyView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. The root must be a LinearLayout or
      // the cast throws.
      return new ActivityTcmTerminologyBinding((LinearLayout) rootView, bannerBox, btnMainLeft,
          terminologyView, topLayout);
    }
    // The failure surfaces as a NullPointerException carrying the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
