/*
 * Typed access to the yhxy_act_detail layout: a LinearLayout root and eleven required children.
 * These are a back image, a submit ShapeTextView from the com.hjq.shape library, two EditTexts,
 * two LinearLayouts and five TextViews. inflate builds the layout and passes it to bind, which
 * resolves every child by id in declaration order or throws NullPointerException naming the first
 * one absent.
 */
package com.ralvidex.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ralvidex.basemodule.R;

public final class YhxyActDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Several fields come from snake_case ids, such as btn_main_left for btnMainLeft and
   * txt_kefu_tell for txtKefuTell; error messages show the id form.
   */
  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final EditText etCall;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llCallWx;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvMessageLength;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtKefu;

  @NonNull
  public final TextView txtKefuTell;

  /**
   * Private, so instances come only from bind, which has already found every child.
   */
  private YhxyActDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMainLeft,
      @NonNull ShapeTextView btnSubmit, @NonNull EditText etCall, @NonNull EditText etMessage,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llCallWx, @NonNull TextView tvDescribe,
      @NonNull TextView tvMessageLength, @NonNull TextView tvTitle, @NonNull TextView txtKefu,
      @NonNull TextView txtKefuTell) {
    this.rootView = rootView;
    this.btnMainLeft = btnMainLeft;
    this.btnSubmit = btnSubmit;
    this.etCall = etCall;
    this.etMessage = etMessage;
    this.llCall = llCall;
    this.llCallWx = llCallWx;
    this.tvDescribe = tvDescribe;
    this.tvMessageLength = tvMessageLength;
    this.tvTitle = tvTitle;
    this.txtKefu = txtKefu;
    this.txtKefuTell = txtKefuTell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YhxyActDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YhxyActDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when asked; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.yhxy_act_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YhxyActDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each of the eleven lookups sets id before searching, so the throw below always reports the
    // view that failed. If etCall is absent, the later nine views are never searched.
    missingId: {
      id = R.id.btn_main_left;
      ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      // findChildViewById returns the type the variable expects; an id bound to a different view
      // class fails with ClassCastException here, not with the missing-id error.
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etCall;
      EditText etCall = ViewBindings.findChildViewById(rootView, id);
      if (etCall == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.llCall;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.llCallWx;
      LinearLayout llCallWx = ViewBindings.findChildViewById(rootView, id);
      if (llCallWx == null) {
        break missingId;
      }

      // Looked up through the snake_case id tv_describe; renaming the layout id without updating
      // this line makes bind throw at run time.
      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvMessageLength;
      TextView tvMessageLength = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLength == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_kefu;
      TextView txtKefu = ViewBindings.findChildViewById(rootView, id);
      if (txtKefu == null) {
        break missingId;
      }

      id = R.id.txt_kefu_tell;
      TextView txtKefuTell = ViewBindings.findChildViewById(rootView, id);
      if (txtKefuTell == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root throws ClassCastException.
      return new YhxyActDetailBinding((LinearLayout) rootView, btnMainLeft, btnSubmit, etCall,
          etMessage, llCall, llCallWx, tvDescribe, tvMessageLength, tvTitle, txtKefu, txtKefuTell);
    }
    // For a missing txt_kefu_tell, the message ends with id/txt_kefu_tell, the resource name
    // rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
