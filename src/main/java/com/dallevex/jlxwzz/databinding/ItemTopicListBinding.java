/*
 * Wraps the item_topic_list layout, giving typed access to a title text view and a RecyclerView of
 * options. The inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * required child by id in a fixed order and fails on the first one absent, so a returned binding
 * never has a null field.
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
 * <p>{@link ViewBinding} for {@code item_topic_list.xml}.
 */
public final class ItemTopicListBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;

  
  @NonNull
  public final RecyclerView optionView;

  
  @NonNull
  public final TextView tvTitle;

  
  private ItemTopicListBinding(
      @NonNull LinearLayout rootView,
      @NonNull RecyclerView optionView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.optionView = optionView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the root in the XML are not resolved against
    // any container; a later container supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout root
    // rather than the parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.option_view;
      // option_view is checked before tv_title, so if both are missing the error names
      // option_view.
      RecyclerView optionView = ViewBindings.findChildViewById(rootView, id);
      if (optionView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails with
      // ClassCastException rather than the missing-view error.
      return new ItemTopicListBinding((LinearLayout) rootView, optionView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
