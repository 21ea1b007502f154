/*
 * Gives typed access to seven views of the activity_setting layout under a LinearLayout root: four
 * RelativeLayout rows, a title bar, its title text and a back ImageButton. Both inflate overloads
 * funnel into bind, which resolves each id in order. It either returns a fully populated holder or
 * throws naming the first absent view, so callers never see a partly bound instance.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.jlxwzz.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btLoginOut;

  @NonNull
  public final RelativeLayout btTcLogin;

  /**
   * This binding types btnMainLeft as an ImageButton, while several other layouts use an ImageView
   * under the same id. The view in activity_setting must therefore be an ImageButton, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton btnMainLeft;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout titleTop;

  @NonNull
  public final TextView tvTitle;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btLoginOut, @NonNull RelativeLayout btTcLogin,
      @NonNull ImageButton btnMainLeft, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlClearCache, @NonNull RelativeLayout titleTop,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btLoginOut = btLoginOut;
    this.btTcLogin = btTcLogin;
    this.btnMainLeft = btnMainLeft;
    this.rlAbout = rlAbout;
    this.rlClearCache = rlClearCache;
    this.titleTop = titleTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root. Parent is still
    // passed so layout params match it, and attaching only happens when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is bt_login_out, bt_tc_login, btn_main_left, rl_about, rl_clear_cache, title_top,
    // tv_title. If, say, rl_about is missing, the first three are found, id stays on rl_about, and
    // control jumps past the return to the throw.
    missingId: {
      id = R.id.bt_login_out;
      RelativeLayout btLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btLoginOut == null) {
        break missingId;
      }

      id = R.id.bt_tc_login;
      RelativeLayout btTcLogin = ViewBindings.findChildViewById(rootView, id);
      if (btTcLogin == null) {
        break missingId;
      }

      id = R.id.btn_main_left;
      ImageButton btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.title_top;
      RelativeLayout titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, whether or not all seven
      // children were found.
      return new ActivitySettingBinding((LinearLayout) rootView, btLoginOut, btTcLogin,
          btnMainLeft, rlAbout, rlClearCache, titleTop, tvTitle);
    }
    // The numeric id left in id is converted to its resource name, so the exception message tells
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
