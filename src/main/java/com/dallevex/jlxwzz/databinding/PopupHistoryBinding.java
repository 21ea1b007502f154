/*
 * Wraps the popup_history layout, whose root is a ShapeLinearLayout holding two ShapeTextView
 * buttons and a text view. inflate hands the inflated root to bind. bind resolves the children in
 * the order bt_dismiss, bt_submit, tv_free and throws on the first absent id, so all three fields
 * are set whenever a binding is returned.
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

/**
 * <p>{@link ViewBinding} for {@code popup_history.xml}.
 */
public final class PopupHistoryBinding implements ViewBinding {
  
  @NonNull
  private final ShapeLinearLayout rootView;

  
  @NonNull
  public final ShapeTextView btDismiss;

  
  @NonNull
  public final ShapeTextView btSubmit;

  
  @NonNull
  public final TextView tvFree;

  
  private PopupHistoryBinding(
      @NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btDismiss,
      @NonNull ShapeTextView btSubmit,
      @NonNull TextView tvFree) {
    this.rootView = rootView;
    this.btDismiss = btDismiss;
    this.btSubmit = btSubmit;
    this.tvFree = tvFree;
  }

  @NonNull
  @Override
  public ShapeLinearLayout getRoot() {
    // The return type is narrowed to ShapeLinearLayout, so callers get the popup root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static PopupHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; inflate returns the popup root itself, and
    // addView attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bt_dismiss;
      // The generic lookup returns the found view typed as the declared field type; a view of
      // another class under this id throws ClassCastException on assignment rather than reporting
      // it as missing.
      ShapeTextView btDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btDismiss == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      ShapeTextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      // Reaching this line means every lookup succeeded, so the constructor never sees a null
      // argument.
      return new PopupHistoryBinding((ShapeLinearLayout) rootView, btDismiss, btSubmit, tvFree);
    }
    // If, say, bt_submit is absent, id still holds R.id.bt_submit and its resource name is put
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
