/*
 * Binds the account-deletion dialog layout to typed fields: it inflates or accepts the root view,
 * finds the agree checkbox, the two shaped buttons, the message and the title by id, and stores
 * them in final fields. Instances come only from inflate or bind, because the constructor is
 * private, so every field of an instance holds a view that was found.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dallevex.jlxwzz.R;

public final class YhxyDialogAccountDelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox rbWhetherAgree;

  @NonNull
  public final ShapeTextView tvBtnLeft;

  @NonNull
  public final ShapeTextView tvBtnRight;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private YhxyDialogAccountDelBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox rbWhetherAgree, @NonNull ShapeTextView tvBtnLeft,
      @NonNull ShapeTextView tvBtnRight, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rbWhetherAgree = rbWhetherAgree;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YhxyDialogAccountDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YhxyDialogAccountDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView does it afterwards, so attachToParent=true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.yhxy_dialog_account_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YhxyDialogAccountDelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. Lookups run in field order, so if both tvBtnLeft and tvTitle are absent the error
    // names tvBtnLeft.
    missingId: {
      id = R.id.rb_whether_agree;
      CheckBox rbWhetherAgree = ViewBindings.findChildViewById(rootView, id);
      if (rbWhetherAgree == null) {
        break missingId;
      }

      id = R.id.tvBtnLeft;
      ShapeTextView tvBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLeft == null) {
        break missingId;
      }

      id = R.id.tvBtnRight;
      ShapeTextView tvBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRight == null) {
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

      // The root is cast to RelativeLayout, so a root of another type fails with
      // ClassCastException even when all five children exist.
      return new YhxyDialogAccountDelBinding((RelativeLayout) rootView, rbWhetherAgree, tvBtnLeft,
          tvBtnRight, tvMessage, tvTitle);
    }
    // getResourceName turns the int id into its readable package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
