/*
 * Gives typed access to fifteen views of the activity_search layout under a LinearLayout root: a
 * search field, back and clear-history images, three lists, several containers, a pull-to-refresh
 * wrapper and two labels. Either inflate overload ends in bind, and a caller with an existing view
 * can call bind directly. bind resolves every view by id in a fixed order and builds the holder
 * only when none is missing. Because the fields are final and filled once, they keep pointing at
 * the same views for the life of the binding.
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

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dallevex.jlxwzz.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView btClearHistory;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final PullToRefreshLayout personalDynamicPullRefresh;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvLx;

  @NonNull
  public final LinearLayout searchHotLayout;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvName;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull ImageView btClearHistory, @NonNull ImageView btnMainLeft,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout defaultLayout,
      @NonNull EditText etSearch, @NonNull LinearLayout hotLayout, @NonNull LinearLayout llHistory,
      @NonNull PullToRefreshLayout personalDynamicPullRefresh, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvHot, @NonNull RecyclerView rvLx, @NonNull LinearLayout searchHotLayout,
      @NonNull TextView tvLoading, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btClearHistory = btClearHistory;
    this.btnMainLeft = btnMainLeft;
    this.contentLayout = contentLayout;
    this.defaultLayout = defaultLayout;
    this.etSearch = etSearch;
    this.hotLayout = hotLayout;
    this.llHistory = llHistory;
    this.personalDynamicPullRefresh = personalDynamicPullRefresh;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.rvLx = rvLx;
    this.searchHotLayout = searchHotLayout;
    this.tvLoading = tvLoading;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root gets no layout params from a parent and
    // stays outside any hierarchy until the caller places it, for example through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the layout's own root, which bind needs.
    // Attaching happens separately below, and that call throws if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, btBack first and tvName last, and stop at the first miss. For
    // example, if rv_hot is absent, btBack through rv_history have already resolved, id is left on
    // rv_hot, and later views such as rv_lx are never checked.
    missingId: {
      id = R.id.btBack;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_clear_history;
      ImageView btClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (btClearHistory == null) {
        break missingId;
      }

      id = R.id.btn_main_left;
      ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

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

      id = R.id.hot_layout;
      LinearLayout hotLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      // The declared type drives the cast of the lookup result. If the view with this id is not a
      // PullToRefreshLayout, assigning it throws ClassCastException, not the missing-view
      // exception.
      id = R.id.personal_dynamic_pull_refresh;
      PullToRefreshLayout personalDynamicPullRefresh = ViewBindings.findChildViewById(rootView, id);
      if (personalDynamicPullRefresh == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_lx;
      RecyclerView rvLx = ViewBindings.findChildViewById(rootView, id);
      if (rvLx == null) {
        break missingId;
      }

      id = R.id.search_hot_layout;
      LinearLayout searchHotLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHotLayout == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here even
      // when all fifteen children were found.
      return new ActivitySearchBinding((LinearLayout) rootView, btBack, btClearHistory, btnMainLeft,
          contentLayout, defaultLayout, etSearch, hotLayout, llHistory, personalDynamicPullRefresh,
          rvHistory, rvHot, rvLx, searchHotLayout, tvLoading, tvName);
    }
    // The failure is raised as a NullPointerException whose message carries the resource name of
    // the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
