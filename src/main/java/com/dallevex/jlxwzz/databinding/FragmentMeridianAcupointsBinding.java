/*
 * Binds the fragment_meridian_acupoints layout, keeping its root LinearLayout together with a
 * ViewPager2 and a PageNavigationView. inflate hands the new tree to bind, which requires both
 * main_vp and pnv below the root. bind builds the binding only when both are found; otherwise it
 * throws a NullPointerException naming the first one missing.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dallevex.jlxwzz.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class FragmentMeridianAcupointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 mainVp;

  /**
   * If the view with id pnv is of another class, the assignment in bind throws a
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final PageNavigationView pnv;

  private FragmentMeridianAcupointsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 mainVp, @NonNull PageNavigationView pnv) {
    this.rootView = rootView;
    this.mainVp = mainVp;
    this.pnv = pnv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeridianAcupointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeridianAcupointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout parameters here; a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_meridian_acupoints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeridianAcupointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // main_vp is checked before pnv, so when both are absent the exception names main_vp.
    missingId: {
      id = R.id.main_vp;
      ViewPager2 mainVp = ViewBindings.findChildViewById(rootView, id);
      if (mainVp == null) {
        break missingId;
      }

      id = R.id.pnv;
      PageNavigationView pnv = ViewBindings.findChildViewById(rootView, id);
      if (pnv == null) {
        break missingId;
      }

      return new FragmentMeridianAcupointsBinding((LinearLayout) rootView, mainVp, pnv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
