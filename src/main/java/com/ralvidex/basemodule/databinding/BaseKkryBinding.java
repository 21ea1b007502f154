/*
 * Typed access to the base_kkry layout, whose only named view is its LinearLayout root. bind does
 * no lookups, so it cannot report a missing child.
 */
package com.ralvidex.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvidex.basemodule.R;

public final class BaseKkryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final LinearLayout llKkry;

  private BaseKkryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llKkry) {
    this.rootView = rootView;
    this.llKkry = llKkry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseKkryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseKkryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when asked; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.base_kkry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseKkryBinding bind(@NonNull View rootView) {
    // The only failure here besides the cast, throwing with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the llKkry view, so no search is needed; a root that is not a
    // LinearLayout throws ClassCastException.
    LinearLayout llKkry = (LinearLayout) rootView;

    return new BaseKkryBinding((LinearLayout) rootView, llKkry);
  }
}
