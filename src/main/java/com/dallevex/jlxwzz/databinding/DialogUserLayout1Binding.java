/*
 * Binds the dialog_user_layout_1 layout, whose root is a RelativeLayout, exposing one TextView,
 * two ShapeTextView controls and a ShapeLinearLayout container as final fields. Both inflate
 * overloads feed bind, which resolves the four children in a fixed order, stops at the first one
 * that is absent, and otherwise builds the holder with all references set.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dallevex.jlxwzz.R;

public final class DialogUserLayout1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvUserAgree;

  @NonNull
  public final ShapeTextView tvUserCancel;

  @NonNull
  public final ShapeLinearLayout userContentLayout;

  /**
   * Arguments are positional and tvUserAgree and tvUserCancel share a type, so their order here
   * must match the call in bind or the fields point at each other's views.
   */
  private DialogUserLayout1Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent,
      @NonNull ShapeTextView tvUserAgree, @NonNull ShapeTextView tvUserCancel,
      @NonNull ShapeLinearLayout userContentLayout) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvUserAgree = tvUserAgree;
    this.tvUserCancel = tvUserCancel;
    this.userContentLayout = userContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's own layout_ attributes get no container to produce layout params,
    // so the caller must size the view when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails on addView, so that combination needs a real
    // container.
    View root = inflater.inflate(R.layout.dialog_user_layout_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserLayout1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported: if tv_user_agree and tv_user_cancel are both
    // absent, only tv_user_agree appears in the message because the block exits at the first null.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_user_agree;
      ShapeTextView tvUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgree == null) {
        break missingId;
      }

      id = R.id.tv_user_cancel;
      ShapeTextView tvUserCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCancel == null) {
        break missingId;
      }

      id = R.id.user_content_layout;
      ShapeLinearLayout userContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (userContentLayout == null) {
        break missingId;
      }

      return new DialogUserLayout1Binding((RelativeLayout) rootView, tvContent, tvUserAgree,
          tvUserCancel, userContentLayout);
    }
    // Runs only after a break, when id still holds the id of the failed lookup; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
