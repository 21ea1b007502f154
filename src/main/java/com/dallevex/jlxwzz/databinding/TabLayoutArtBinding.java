/*
 * Wraps the tab_layout_art layout, a LinearLayout root with one text view exposed as itemTvName.
 * The inflate overloads inflate the layout and hand its root to bind. bind finds item_tv_name by
 * id and throws with that resource name if it is absent, so a returned binding is never partly
 * filled.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.jlxwzz.R;

/**
 * <p>{@link ViewBinding} for {@code tab_layout_art.xml}.
 */
public final class TabLayoutArtBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;

  
  @NonNull
  public final TextView itemTvName;

  
  private TabLayoutArtBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemTvName = itemTvName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutArtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes it return the layout root, which bind requires; addView
    // then attaches when requested, needing a non-null parent.
    View root = inflater.inflate(R.layout.tab_layout_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutArtBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.item_tv_name;
      // The generic lookup casts to TextView; a view of another type under this id throws
      // ClassCastException.
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      return new TabLayoutArtBinding((LinearLayout) rootView, itemTvName);
    }
    // Only one id is checked, so this message always names item_tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
