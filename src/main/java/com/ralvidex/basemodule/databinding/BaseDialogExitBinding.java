/*
 * Typed access to the base_dialog_exit layout: a RelativeLayout root with cancel and exit button
 * texts, a message and a title. inflate builds the layout and passes it to bind, which resolves
 * all four children by id or throws NullPointerException naming the first one absent.
 */
package com.ralvidex.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvidex.basemodule.R;

public final class BaseDialogExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnExit;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private BaseDialogExitBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBtnCancel,
      @NonNull TextView tvBtnExit, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnExit = tvBtnExit;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when asked; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.base_dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogExitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if tvBtnExit and tvTitle are both
    // absent, the error names tvBtnExit only.
    missingId: {
      id = R.id.tvBtnCancel;
      TextView tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tvBtnExit;
      TextView tvBtnExit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnExit == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout's root is a RelativeLayout; any other root throws ClassCastException.
      return new BaseDialogExitBinding((RelativeLayout) rootView, tvBtnCancel, tvBtnExit, tvMessage,
          tvTitle);
    }
    // id holds the last id tried, which is the missing one, and getResourceName turns it into the
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
