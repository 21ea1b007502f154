/*
 * Binds the fragment_acupoint_two layout, a LinearLayout root with a TabLayout and a ViewPager2,
 * exposing both as final fields. It resolves the same id names as the fragment_acupoint_one
 * binding, so each of the two layouts must define both tabLayout_conversion and
 * viewPager_conversion. Both inflate overloads end in bind, which checks the tab strip first, then
 * the pager, and throws on the first absent child.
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

public final class FragmentAcupointTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutConversion;

  @NonNull
  public final ViewPager2 viewPagerConversion;

  private FragmentAcupointTwoBinding(@NonNull LinearLayout rootView,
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
  public static FragmentAcupointTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unapplied until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcupointTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_acupoint_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcupointTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If tabLayout_conversion is missing the pager lookup is skipped, so the message names only
    // the tab layout even when both are absent.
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

      // The bound view must itself be a LinearLayout; any other root type throws
      // ClassCastException at this cast.
      return new FragmentAcupointTwoBinding((LinearLayout) rootView, tabLayoutConversion,
          viewPagerConversion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
