/*
 * Wraps the item_top_search layout so its single title view can be reached as a typed field
 * instead of by id lookups. Both inflate overloads end in bind, which can also take a view
 * inflated elsewhere. bind checks that the required child exists before it builds the object, so a
 * binding it returns never holds a null view.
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

import com.hjq.shape.view.ShapeTextView;
import com.dallevex.jlxwzz.R;

/**
 * <p>{@link ViewBinding} for {@code item_top_search.xml}.
 */
public final class ItemTopSearchBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;

  
  @NonNull
  public final ShapeTextView tvTitle;

  
  private ItemTopSearchBinding(
      @NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent supply layout params while
    // inflate still returns the layout's own root, which bind needs. Attaching is then done by
    // addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_top_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_title;
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemTopSearchBinding((LinearLayout) rootView, tvTitle);
    }
    // id still holds the id whose lookup failed, so the message names that view's resource, for
    // example the tv_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
