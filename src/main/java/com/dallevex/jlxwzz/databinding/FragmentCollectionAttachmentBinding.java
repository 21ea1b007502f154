/*
 * Binds the fragment_collection_attachment layout, whose RelativeLayout root holds a RecyclerView,
 * a LinearLayout and a PullToRefreshLayout, exposing them as final fields. Both inflate overloads
 * lead to bind, which looks the three children up in a fixed order and builds the holder only when
 * every lookup succeeds. Callers get the list, the defaultLayout container and the refresh wrapper
 * as separate references and decide themselves how to show or hide them.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dallevex.jlxwzz.R;

public final class FragmentCollectionAttachmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView collectionDataView;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final PullToRefreshLayout personalDynamicPullRefresh;

  /**
   * Each parameter has a distinct type here, so a wrong argument order in bind would fail to
   * compile rather than mis-bind a field.
   */
  private FragmentCollectionAttachmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView collectionDataView, @NonNull LinearLayout defaultLayout,
      @NonNull PullToRefreshLayout personalDynamicPullRefresh) {
    this.rootView = rootView;
    this.collectionDataView = collectionDataView;
    this.defaultLayout = defaultLayout;
    this.personalDynamicPullRefresh = personalDynamicPullRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unapplied until it is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_collection_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionAttachmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run collection_data_view, default_layout, personal_dynamic_pull_refresh; if the
    // first two are both absent the message names only collection_data_view, since the block exits
    // at the first null.
    missingId: {
      id = R.id.collection_data_view;
      RecyclerView collectionDataView = ViewBindings.findChildViewById(rootView, id);
      if (collectionDataView == null) {
        break missingId;
      }

      id = R.id.default_layout;
      LinearLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.personal_dynamic_pull_refresh;
      PullToRefreshLayout personalDynamicPullRefresh = ViewBindings.findChildViewById(rootView, id);
      if (personalDynamicPullRefresh == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentCollectionAttachmentBinding((RelativeLayout) rootView, collectionDataView,
          defaultLayout, personalDynamicPullRefresh);
    }
    // id still holds the failed lookup's id here, and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
