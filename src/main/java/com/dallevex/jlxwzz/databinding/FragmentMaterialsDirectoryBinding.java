/*
 * Binds the fragment_materials_directory layout, whose only required child is the RecyclerView
 * with id directory_view. Both inflate overloads funnel into bind. bind returns a binding holding
 * the root LinearLayout and that view, or throws a NullPointerException naming directory_view when
 * the lookup yields null.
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

public final class FragmentMaterialsDirectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView directoryView;

  private FragmentMaterialsDirectoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView directoryView) {
    this.rootView = rootView;
    this.directoryView = directoryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialsDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialsDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the root is added afterwards when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_materials_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialsDirectoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only this one id is checked, so the thrown message can name nothing else.
      id = R.id.directory_view;
      RecyclerView directoryView = ViewBindings.findChildViewById(rootView, id);
      if (directoryView == null) {
        break missingId;
      }

      // The cast means a root that is not a LinearLayout fails with a ClassCastException even when
      // directory_view was found.
      return new FragmentMaterialsDirectoryBinding((LinearLayout) rootView, directoryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
