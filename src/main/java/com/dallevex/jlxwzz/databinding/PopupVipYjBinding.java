/*
 * Wraps the popup_vip_yj layout, whose ShapeLinearLayout root holds one RelativeLayout exposed as
 * btSubmit. inflate hands the inflated root to bind. bind finds that child by id and throws with
 * its resource name if it is absent, so a returned binding always has a non-null btSubmit.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dallevex.jlxwzz.R;

/**
 * <p>{@link ViewBinding} for {@code popup_vip_yj.xml}.
 */
public final class PopupVipYjBinding implements ViewBinding {
  
  @NonNull
  private final ShapeLinearLayout rootView;

  
  @NonNull
  public final RelativeLayout btSubmit;

  
  private PopupVipYjBinding(
      @NonNull ShapeLinearLayout rootView,
      @NonNull RelativeLayout btSubmit) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
  }

  @NonNull
  @Override
  public ShapeLinearLayout getRoot() {
    // Returns the root typed as ShapeLinearLayout, letting callers use it without casting.
    return rootView;
  }

  @NonNull
  public static PopupVipYjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVipYjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the popup root its container's layout
    // params while still returning that root to bind.
    View root = inflater.inflate(R.layout.popup_vip_yj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVipYjBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bt_submit;
      // The lookup is generic, so if bt_submit resolves to a view that is not a RelativeLayout the
      // assignment throws ClassCastException.
      RelativeLayout btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      return new PopupVipYjBinding((ShapeLinearLayout) rootView, btSubmit);
    }
    // id holds R.id.bt_submit at this point, the only id checked, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
