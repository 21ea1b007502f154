/*
 * Binds the fragment_acupoint_one layout, a LinearLayout root holding a TabLayout and a
 * ViewPager2, so the owning code can reach both through final fields. Both inflate overloads lead
 * to bind, which checks for the tab strip before the pager and fails on the first one missing. The
 * class only holds references; it does not link the tabs to the pager.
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

import com.google.android.material.tabs.TabLayout;
import com.dallevex.jlxwzz.R;

public final class FragmentAcupointOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutConversion;

  @NonNull
  public final ViewPager2 viewPagerConversion;

  private FragmentAcupointOneBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutConversion, @NonNull ViewPager2 viewPagerConversion) {
    this.rootView = rootView;
    this.tabLayoutConversion = tabLayoutConversion;
    this.viewPagerConversion = viewPagerConversion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcupointOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unapplied until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcupointOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_acupoint_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcupointOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If tabLayout_conversion is absent the pager is never searched for, so the error names only
    // the tab layout even when both are gone.
    missingId: {
      id = R.id.tabLayout_conversion;
      TabLayout tabLayoutConversion = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutConversion == null) {
        break missingId;
      }

      id = R.id.viewPager_conversion;
      ViewPager2 viewPagerConversion = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerConversion == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; another root type throws
      // ClassCastException.
      return new FragmentAcupointOneBinding((LinearLayout) rootView, tabLayoutConversion,
          viewPagerConversion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
