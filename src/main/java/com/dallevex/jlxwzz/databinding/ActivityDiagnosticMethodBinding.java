/*
 * Binds the activity_diagnostic_method layout to typed fields: a LinearLayoutCompat, an ImageView,
 * a RecyclerView named methodView and a RelativeLayout named topLayout. Callers inflate the layout
 * through either inflate overload or pass an existing tree to bind; both paths end in bind, which
 * throws NullPointerException naming the first missing child and otherwise returns a binding that
 * holds the root.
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

public final class ActivityDiagnosticMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final RecyclerView methodView;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private so the only route to an instance is bind, which has already checked every argument.
   */
  private ActivityDiagnosticMethodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
      @NonNull RecyclerView methodView, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.methodView = methodView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnosticMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means nothing to attach to, so attachToParent is passed as false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosticMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_diagnostic_method, parent, false);
    if (attachToParent) {
      // Attaching here rather than through inflate matters: inflate with attachToRoot true returns
      // the parent, and bind would then be handed the wrong view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosticMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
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

      id = R.id.method_view;
      RecyclerView methodView = ViewBindings.findChildViewById(rootView, id);
      if (methodView == null) {
        break missingId;
      }

      // Last check; since the lookups stop at the first null, a missing top_layout is only
      // reported once the three earlier views exist.
      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new ActivityDiagnosticMethodBinding((LinearLayout) rootView, bannerBox, btnMainLeft,
          methodView, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
