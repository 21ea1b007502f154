/*
 * Binds item_doctor_list, a LinearLayout row with tv_chaodai, content and name TextViews, exposing
 * each as a final field. bind resolves them in the order tv_chaodai, tv_content, tv_name and
 * returns a binding only when all three exist.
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
 * Binds one item_doctor_list row: a doctor's name, dynasty and subtitle.
 */
public final class ItemDoctorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChaodai;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemDoctorListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChaodai,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvChaodai = tvChaodai;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach off lets inflation apply parent-based layout params,
    // and the manual addView then attaches exactly the root that bind sees.
    View root = inflater.inflate(R.layout.item_doctor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup; if tv_chaodai exists but tv_content does not, the
    // break leaves id at tv_content and tv_name is never searched.
    missingId: {
      id = R.id.tv_chaodai;
      TextView tvChaodai = ViewBindings.findChildViewById(rootView, id);
      if (tvChaodai == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDoctorListBinding((LinearLayout) rootView, tvChaodai, tvContent,
          tvName);
    }
    // The missing id is turned into its resource name so the thrown message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
