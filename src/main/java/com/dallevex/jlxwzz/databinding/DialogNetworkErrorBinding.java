/*
 * Wraps an inflated dialog_network_error view tree and exposes two ShapeTextView views and two
 * TextView views as final, non-null fields. inflate builds the tree and passes its root to bind.
 * bind finds each child in turn and constructs the binding only when all four exist. Unlike the
 * activity bindings, the root here is a ShapeLinearLayout, and getRoot returns it as that type.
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
import com.hjq.shape.view.ShapeTextView;
import com.dallevex.jlxwzz.R;

public final class DialogNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btDimiss;

  @NonNull
  public final ShapeTextView btSubmit;

  @NonNull
  public final TextView dialogToolContent;

  @NonNull
  public final TextView tvTitle;

  private DialogNetworkErrorBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btDimiss, @NonNull ShapeTextView btSubmit,
      @NonNull TextView dialogToolContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btDimiss = btDimiss;
    this.btSubmit = btSubmit;
    this.dialogToolContent = dialogToolContent;
    this.tvTitle = tvTitle;
  }

  /**
   * The return type narrows ViewBinding's View to ShapeLinearLayout, so callers can use
   * shape-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so it gets layout parameters for that
    // parent. The addView below attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkErrorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // The views are found in the order bt_dimiss, bt_submit, dialog_tool_content, tv_title. The
    // first one absent ends the block, with id holding its value.
    missingId: {
      id = R.id.bt_dimiss;
      // The two buttons must be ShapeTextView instances; an ordinary TextView under these IDs
      // would fail the cast on assignment.
      ShapeTextView btDimiss = ViewBindings.findChildViewById(rootView, id);
      if (btDimiss == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      ShapeTextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_tool_content;
      TextView dialogToolContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogToolContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's top view must be a ShapeLinearLayout, or this cast throws ClassCastException.
      return new DialogNetworkErrorBinding((ShapeLinearLayout) rootView, btDimiss, btSubmit,
          dialogToolContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
