/*
 * Wraps the special_tab layout, a FrameLayout root holding an icon image and a title text. bind
 * fills three fields but looks up only two children, icon and title, in that order. llBg is taken
 * from the root itself, so it and getRoot always refer to the same FrameLayout. inflate delegates
 * to bind after optionally attaching to a parent.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.jlxwzz.R;

/**
 * <p>{@link ViewBinding} for {@code special_tab.xml}.
 */
public final class SpecialTabBinding implements ViewBinding {
  
  @NonNull
  private final FrameLayout rootView;

  
  @NonNull
  public final ImageView icon;

  
  @NonNull
  public final FrameLayout llBg;

  
  @NonNull
  public final TextView title;

  
  private SpecialTabBinding(
      @NonNull FrameLayout rootView,
      @NonNull ImageView icon,
      @NonNull FrameLayout llBg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.llBg = llBg;
    this.title = title;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's own layout params from the XML are not turned into container
    // params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than inflate, so the view passed on to bind
    // is always the layout root; parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.special_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // llBg needs no lookup or null check: it is the root view cast to FrameLayout, so it can
      // never be reported missing.
      FrameLayout llBg = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If icon and title are both absent, the error names icon, since it is checked first.
      return new SpecialTabBinding((FrameLayout) rootView, icon, llBg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
