/*
 * Wraps the tab_collection_layout layout, a LinearLayout root with a text view and a ShapeView
 * indicator. The inflate overloads produce the root and pass it to bind. bind finds item_tv, then
 * viewIndicator, and throws with the first absent id's resource name, so a binding it returns
 * always has both fields set.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.dallevex.jlxwzz.R;

/**
 * <p>{@link ViewBinding} for {@code tab_collection_layout.xml}.
 */
public final class TabCollectionLayoutBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;

  
  @NonNull
  public final TextView itemTv;

  
  @NonNull
  public final ShapeView viewIndicator;

  
  private TabCollectionLayoutBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView itemTv,
      @NonNull ShapeView viewIndicator) {
    this.rootView = rootView;
    this.itemTv = itemTv;
    this.viewIndicator = viewIndicator;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Typed as LinearLayout so callers can use linear-layout members on the root without a cast.
    return rootView;
  }

  @NonNull
  public static TabCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here is used only for layout params; attaching happens below, and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_collection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCollectionLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.item_tv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      // This id is camel-case, unlike item_tv, so it must match the layout exactly as written.
      id = R.id.viewIndicator;
      ShapeView viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new TabCollectionLayoutBinding((LinearLayout) rootView, itemTv, viewIndicator);
    }
    // If item_tv is present but viewIndicator is not, id holds R.id.viewIndicator and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
