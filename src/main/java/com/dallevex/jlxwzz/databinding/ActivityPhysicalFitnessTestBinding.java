/*
 * Binds the activity_physical_fitness_test layout, keeping typed references to its LinearLayout
 * root and five required children: an ImageView, a RecyclerView, a RelativeLayout, a TextView and
 * a ShapeTextView. Callers get an instance through inflate, which builds the tree and delegates to
 * bind, or by handing an existing tree to bind; bind throws a NullPointerException naming the
 * first id it cannot find.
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

import com.hjq.shape.view.ShapeTextView;
import com.dallevex.jlxwzz.R;

public final class ActivityPhysicalFitnessTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final RecyclerView constitutionView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvRecords;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private ActivityPhysicalFitnessTestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnMainLeft, @NonNull RecyclerView constitutionView,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvRecords,
      @NonNull ShapeTextView tvSubmit) {
    this.rootView = rootView;
    this.btnMainLeft = btnMainLeft;
    this.constitutionView = constitutionView;
    this.topLayout = topLayout;
    this.tvRecords = tvRecords;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhysicalFitnessTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment; the caller must
    // place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysicalFitnessTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_physical_fitness_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in declaration order, so with tv_records and tv_submit both missing the error
   * names tv_records. Each found view is assigned to a typed local, so a view of another class
   * under one of these ids fails with ClassCastException.
   */
  @NonNull
  public static ActivityPhysicalFitnessTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_main_left;
      ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.constitution_view;
      RecyclerView constitutionView = ViewBindings.findChildViewById(rootView, id);
      if (constitutionView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_records;
      TextView tvRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvRecords == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityPhysicalFitnessTestBinding((LinearLayout) rootView, btnMainLeft,
          constitutionView, topLayout, tvRecords, tvSubmit);
    }
    // The resource name replaces the integer id in the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
