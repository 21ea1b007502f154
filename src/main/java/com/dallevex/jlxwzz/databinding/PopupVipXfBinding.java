/*
 * Wraps the popup_vip_xf layout: a ShapeLinearLayout root with three text views, btDimiss,
 * btSubmit and tvContent. inflate inflates the layout and delegates to bind, which finds each
 * child by id in declaration order. It stops at the first absent one and throws with that resource
 * name, so a returned binding always holds all three views.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dallevex.jlxwzz.R;

/**
 * <p>{@link ViewBinding} for {@code popup_vip_xf.xml}.
 */
public final class PopupVipXfBinding implements ViewBinding {
  
  @NonNull
  private final ShapeLinearLayout rootView;

  
  @NonNull
  public final TextView btDimiss;

  
  @NonNull
  public final TextView btSubmit;

  
  @NonNull
  public final TextView tvContent;

  
  private PopupVipXfBinding(
      @NonNull ShapeLinearLayout rootView,
      @NonNull TextView btDimiss,
      @NonNull TextView btSubmit,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btDimiss = btDimiss;
    this.btSubmit = btSubmit;
    this.tvContent = tvContent;
  }

  @NonNull
  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVipXfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized from a container's layout
    // params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVipXfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the popup root, not the parent; attaching
    // is done separately below when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_vip_xf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVipXfBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // bt_dimiss is looked up under that exact id; the layout must declare a view with it or bind
      // fails immediately.
      id = R.id.bt_dimiss;
      TextView btDimiss = ViewBindings.findChildViewById(rootView, id);
      if (btDimiss == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      TextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the root to be a ShapeLinearLayout; a different root class throws
      // ClassCastException instead of the missing-view error.
      return new PopupVipXfBinding((ShapeLinearLayout) rootView, btDimiss, btSubmit, tvContent);
    }
    // Only the first missing id is reported; for example, with both bt_submit and tv_content
    // absent the message names bt_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
