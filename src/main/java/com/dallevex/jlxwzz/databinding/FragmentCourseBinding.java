/*
 * Binds the fragment_course layout, a LinearLayout root with eleven required children: containers,
 * a search EditText, two ImageViews, a PullToRefreshLayout around a RecyclerView, a loading
 * TextView, and a TabLayout with a ViewPager2. Both inflate overloads lead to bind, which resolves
 * the children one after another in the order of the constructor's parameters. The first absent
 * child ends the lookup and throws, so a caller either gets a holder with every field set or no
 * holder at all. Which of these views are visible at a time is left to the code that uses the
 * fields.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dallevex.jlxwzz.R;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a RelativeLayout; changing its tag in the layout to another container type needs the
   * field, the constructor parameter and the local in bind changed to match.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final PullToRefreshLayout personalDynamicPullRefresh;

  @NonNull
  public final RecyclerView rvLx;

  @NonNull
  public final LinearLayout searchHotLayout;

  @NonNull
  public final TabLayout tabLayoutConversion;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final ViewPager2 viewPagerConversion;

  /**
   * Parameters are positional and several share a type: defaultLayout and searchHotLayout are both
   * LinearLayout, ivHistory and ivMy both ImageView. Swapping either pair in the call from bind
   * compiles but binds each field to the other's view, so the order here and there must match.
   */
  private FragmentCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout defaultLayout,
      @NonNull EditText etSearch, @NonNull ImageView ivHistory, @NonNull ImageView ivMy,
      @NonNull PullToRefreshLayout personalDynamicPullRefresh, @NonNull RecyclerView rvLx,
      @NonNull LinearLayout searchHotLayout, @NonNull TabLayout tabLayoutConversion,
      @NonNull TextView tvLoading, @NonNull ViewPager2 viewPagerConversion) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.defaultLayout = defaultLayout;
    this.etSearch = etSearch;
    this.ivHistory = ivHistory;
    this.ivMy = ivMy;
    this.personalDynamicPullRefresh = personalDynamicPullRefresh;
    this.rvLx = rvLx;
    this.searchHotLayout = searchHotLayout;
    this.tabLayoutConversion = tabLayoutConversion;
    this.tvLoading = tvLoading;
    this.viewPagerConversion = viewPagerConversion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order shown, so the reported id is the earliest missing one: if et_search
    // and tv_loading are both absent, the message names et_search and tv_loading is never searched
    // for.
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.default_layout;
      LinearLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      // This id is also used by the fragment_collection_attachment binding; each layout must
      // define it, and each binding finds only the view within its own root.
      id = R.id.personal_dynamic_pull_refresh;
      PullToRefreshLayout personalDynamicPullRefresh = ViewBindings.findChildViewById(rootView, id);
      if (personalDynamicPullRefresh == null) {
        break missingId;
      }

      id = R.id.rv_lx;
      RecyclerView rvLx = ViewBindings.findChildViewById(rootView, id);
      if (rvLx == null) {
        break missingId;
      }

      id = R.id.searchHotLayout;
      LinearLayout searchHotLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHotLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout_conversion;
      TabLayout tabLayoutConversion = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutConversion == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.viewPager_conversion;
      ViewPager2 viewPagerConversion = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerConversion == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; any other root type throws
      // ClassCastException even after all eleven lookups succeed.
      return new FragmentCourseBinding((LinearLayout) rootView, contentLayout, defaultLayout,
          etSearch, ivHistory, ivMy, personalDynamicPullRefresh, rvLx, searchHotLayout,
          tabLayoutConversion, tvLoading, viewPagerConversion);
    }
    // Reached only through a break, when id holds the id of the failed lookup; getResourceName
    // gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
