/*
 * Binds item_directory_list: a LinearLayout row holding a title TextView and a RecyclerView for
 * nested items. Callers get both through final fields; the RecyclerView still needs an adapter and
 * a layout manager from outside, since this class sets neither.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.jlxwzz.R;

/**
 * Binds one item_directory_list row: a group title above a nested grid.
 */
public final class ItemDirectoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView acupointView;

  @NonNull
  public final TextView tvTitle;

  private ItemDirectoryListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView acupointView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.acupointView = acupointView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params but not attached here; the separate addView keeps the
    // inflated root identical to what bind receives.
    View root = inflater.inflate(R.layout.item_directory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is looked up before the title, so when both are missing the message names
      // acupoint_view.
      id = R.id.acupoint_view;
      RecyclerView acupointView = ViewBindings.findChildViewById(rootView, id);
      if (acupointView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDirectoryListBinding((LinearLayout) rootView, acupointView, tvTitle);
    }
    // Only reachable through the break; id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
