/*
 * Wraps the special_tab_new layout: a FrameLayout root with a ShapeView line and a title text
 * view. bind resolves line_view, then title, and throws naming the first one absent. llBg is not
 * looked up; it is the root itself, so llBg and getRoot return the same FrameLayout. The inflate
 * overloads inflate the layout and then call bind.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.dallevex.jlxwzz.R;

/**
 * <p>{@link ViewBinding} for {@code special_tab_new.xml}.
 */
public final class SpecialTabNewBinding implements ViewBinding {
  
  @NonNull
  private final FrameLayout rootView;

  
  @NonNull
  public final ShapeView lineView;

  
  @NonNull
  public final FrameLayout llBg;

  
  @NonNull
  public final TextView title;

  
  private SpecialTabNewBinding(
      @NonNull FrameLayout rootView,
      @NonNull ShapeView lineView,
      @NonNull FrameLayout llBg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.llBg = llBg;
    this.title = title;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    // The narrowed FrameLayout return type matches the llBg field, since both hold the same
    // object.
    return rootView;
  }

  @NonNull
  public static SpecialTabNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is asked to return the layout root rather than the parent; the parent, if any, only
    // supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.special_tab_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialTabNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.line_view;
      // A view under line_view that is not a ShapeView throws ClassCastException on assignment,
      // not the missing-view error below.
      ShapeView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root view doubles as llBg, so this cast also fails with ClassCastException if the root
      // is not a FrameLayout.
      FrameLayout llBg = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SpecialTabNewBinding((FrameLayout) rootView, lineView, llBg, title);
    }
    // getResourceName turns the failed id into its resource name, for example the line_view entry
    // when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
