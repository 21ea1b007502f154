/*
 * Wraps the activity_my layout in an object holding typed references to its root RelativeLayout
 * and nineteen child views, so callers read fields instead of repeating id lookups. Either inflate
 * overload builds the view tree and hands it to bind, or a caller can pass an already built tree
 * to bind directly. bind resolves every required id under the root in a fixed order and constructs
 * the object only when all of them are found; otherwise it throws a NullPointerException naming
 * the first missing id. Each field is final and set once by the private constructor, so the
 * references never change afterwards.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.jlxwzz.R;

public final class ActivityMyBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, whose return type is narrowed to RelativeLayout so
   * callers get the concrete root type without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field below is final and set only by the constructor; since bind throws
   * instead of passing a null, none of them is null on a constructed instance.
   */
  @NonNull
  public final LinearLayout WellReceivedLayout;

  @NonNull
  public final LinearLayout animFeedback;

  @NonNull
  public final LinearLayout animOnlineService;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final LinearLayout kongLayout;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final LinearLayout myCollectionLayout;

  @NonNull
  public final LinearLayout myHistoryLayout;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final LinearLayout shareAppLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvCNumber;

  @NonNull
  public final TextView tvHNumber;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final LinearLayout userAgreement;

  @NonNull
  public final RelativeLayout vipBannerLayout;

  /**
   * Private, so instances come only from bind after each of the nineteen lookups has succeeded;
   * the constructor itself stores the arguments without checking them.
   */
  private ActivityMyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout WellReceivedLayout, @NonNull LinearLayout animFeedback,
      @NonNull LinearLayout animOnlineService, @NonNull ImageView btnMainLeft,
      @NonNull ImageView ivLogin, @NonNull LinearLayout kongLayout,
      @NonNull LinearLayout loginLayout, @NonNull LinearLayout myCollectionLayout,
      @NonNull LinearLayout myHistoryLayout, @NonNull LinearLayout privacyPolicy,
      @NonNull LinearLayout settingLayout, @NonNull LinearLayout shareAppLayout,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvCNumber, @NonNull TextView tvHNumber,
      @NonNull TextView tvLogin, @NonNull TextView tvUserId, @NonNull LinearLayout userAgreement,
      @NonNull RelativeLayout vipBannerLayout) {
    this.rootView = rootView;
    this.WellReceivedLayout = WellReceivedLayout;
    this.animFeedback = animFeedback;
    this.animOnlineService = animOnlineService;
    this.btnMainLeft = btnMainLeft;
    this.ivLogin = ivLogin;
    this.kongLayout = kongLayout;
    this.loginLayout = loginLayout;
    this.myCollectionLayout = myCollectionLayout;
    this.myHistoryLayout = myHistoryLayout;
    this.privacyPolicy = privacyPolicy;
    this.settingLayout = settingLayout;
    this.shareAppLayout = shareAppLayout;
    this.topLayout = topLayout;
    this.tvCNumber = tvCNumber;
    this.tvHNumber = tvHNumber;
    this.tvLogin = tvLogin;
    this.tvUserId = tvUserId;
    this.userAgreement = userAgreement;
    this.vipBannerLayout = vipBannerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root sits outside any hierarchy
   * until the caller places getRoot() somewhere.
   */
  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true: the parent, if given, only lets the
    // inflater build matching layout params for the root, and attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_my, parent, false);
    // A true flag requires a non-null parent, since the root is added with parent.addView; with
    // the one-argument overload this branch never runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids in a fixed order and keeps the one being checked in id, so only the first
   * absent view is reported; for example, if tv_login and vip_banner_layout are both missing, the
   * message names tv_login because its check runs earlier. The root is cast to RelativeLayout only
   * at the end, so a root of another type fails with ClassCastException even when every child is
   * found.
   */
  @NonNull
  public static ActivityMyBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call, leaving
    // id set to the id that was not found.
    missingId: {
      id = R.id.WellReceived_layout;
      LinearLayout WellReceivedLayout = ViewBindings.findChildViewById(rootView, id);
      if (WellReceivedLayout == null) {
        break missingId;
      }

      id = R.id.anim_feedback;
      LinearLayout animFeedback = ViewBindings.findChildViewById(rootView, id);
      if (animFeedback == null) {
        break missingId;
      }

      id = R.id.anim_online_service;
      LinearLayout animOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (animOnlineService == null) {
        break missingId;
      }

      id = R.id.btn_main_left;
      ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.kong_layout;
      LinearLayout kongLayout = ViewBindings.findChildViewById(rootView, id);
      if (kongLayout == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.my_collection_layout;
      LinearLayout myCollectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCollectionLayout == null) {
        break missingId;
      }

      id = R.id.my_history_layout;
      LinearLayout myHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (myHistoryLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.share_app_layout;
      LinearLayout shareAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareAppLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_c_number;
      TextView tvCNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCNumber == null) {
        break missingId;
      }

      id = R.id.tv_h_number;
      TextView tvHNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHNumber == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      LinearLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.vip_banner_layout;
      RelativeLayout vipBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipBannerLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view, so every argument here is
      // non-null.
      return new ActivityMyBinding((RelativeLayout) rootView, WellReceivedLayout, animFeedback,
          animOnlineService, btnMainLeft, ivLogin, kongLayout, loginLayout, myCollectionLayout,
          myHistoryLayout, privacyPolicy, settingLayout, shareAppLayout, topLayout, tvCNumber,
          tvHNumber, tvLogin, tvUserId, userAgreement, vipBannerLayout);
    }
    // Turns the numeric id into its full resource name so the exception message shows which view
    // is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
