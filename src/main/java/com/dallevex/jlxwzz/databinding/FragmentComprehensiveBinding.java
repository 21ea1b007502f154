/*
 * Binds the fragment_comprehensive layout, a LinearLayout root with one RecyclerView child exposed
 * as comprehensiveView. Both inflate overloads route through bind, which requires that child and
 * otherwise throws a NullPointerException naming its id.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.jlxwzz.R;

public final class FragmentComprehensiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView comprehensiveView;

  private FragmentComprehensiveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView comprehensiveView) {
    this.rootView = rootView;
    this.comprehensiveView = comprehensiveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComprehensiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes have no container to produce layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComprehensiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_comprehensive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComprehensiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only comprehensive_view is looked up, so any failure here reports that id.
    missingId: {
      id = R.id.comprehensive_view;
      RecyclerView comprehensiveView = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveView == null) {
        break missingId;
      }

      // The bound view must itself be a LinearLayout; another root type throws ClassCastException
      // at this cast.
      return new FragmentComprehensiveBinding((LinearLayout) rootView, comprehensiveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
