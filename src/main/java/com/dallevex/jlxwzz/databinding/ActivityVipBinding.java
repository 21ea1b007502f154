/*
 * Wraps an inflated activity_vip view tree and exposes its sixteen required child views as final,
 * non-null fields. These include paired RelativeLayout, RadioButton and RadioGroup views, a price
 * RecyclerView, a RoundedImageView and a ShapeRelativeLayout. inflate creates the tree and calls
 * bind. bind resolves the sixteen children one by one in a fixed order and only then calls the
 * private constructor. As a result, an instance exists only when the layout holds every one of
 * them. getRoot returns the top LinearLayout.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.view.Rounded.RoundedImageView;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final RoundedImageView ivLogin;

  @NonNull
  public final RelativeLayout lrAliPay;

  @NonNull
  public final RelativeLayout lrWxPay;

  @NonNull
  public final RadioButton rbAliPay;

  @NonNull
  public final RadioButton rbWxPay;

  @NonNull
  public final RecyclerView recyclerViewVipPrice;

  @NonNull
  public final RadioGroup rgAliPay;

  @NonNull
  public final RadioGroup rgWxPay;

  @NonNull
  public final RelativeLayout titleTopNew;

  @NonNull
  public final ShapeRelativeLayout tvBottomSubmit;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginDescribe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout userLayout;

  /**
   * All arguments are passed by position, and several share a type: three RelativeLayout, two
   * RadioButton, two RadioGroup and four TextView. An argument swapped in the call from bind would
   * still compile but would bind the wrong view to a field. Any change to this list must therefore
   * be mirrored exactly in bind's constructor call.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
      @NonNull RoundedImageView ivLogin, @NonNull RelativeLayout lrAliPay,
      @NonNull RelativeLayout lrWxPay, @NonNull RadioButton rbAliPay, @NonNull RadioButton rbWxPay,
      @NonNull RecyclerView recyclerViewVipPrice, @NonNull RadioGroup rgAliPay,
      @NonNull RadioGroup rgWxPay, @NonNull RelativeLayout titleTopNew,
      @NonNull ShapeRelativeLayout tvBottomSubmit, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginDescribe, @NonNull TextView tvTitle,
      @NonNull LinearLayout userLayout) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.ivLogin = ivLogin;
    this.lrAliPay = lrAliPay;
    this.lrWxPay = lrWxPay;
    this.rbAliPay = rbAliPay;
    this.rbWxPay = rbWxPay;
    this.recyclerViewVipPrice = recyclerViewVipPrice;
    this.rgAliPay = rgAliPay;
    this.rgWxPay = rgWxPay;
    this.titleTopNew = titleTopNew;
    this.tvBottomSubmit = tvBottomSubmit;
    this.tvLogin = tvLogin;
    this.tvLoginDescribe = tvLoginDescribe;
    this.tvTitle = tvTitle;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout parameters be generated for
    // that parent, and the manual addView does the attaching. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // The sixteen lookups share this one block, so only the first missing view in the written
    // order is reported. For example, if lr_WxPay and tv_title are both absent, the exception
    // names lr_WxPay, because its lookup comes first.
    missingId: {
      id = R.id.bannerBox;
      LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
      if (bannerBox == null) {
        break missingId;
      }

      id = R.id.btn_main_left;
      ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.iv_login;
      RoundedImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      // The two RelativeLayout rows and their RadioButton and RadioGroup children are each looked
      // up separately by ID. Nothing here ties a RadioButton to a RadioGroup or makes the groups
      // exclusive of each other, so any such link lives in the layout or in the calling code.
      id = R.id.lr_AliPay;
      RelativeLayout lrAliPay = ViewBindings.findChildViewById(rootView, id);
      if (lrAliPay == null) {
        break missingId;
      }

      id = R.id.lr_WxPay;
      RelativeLayout lrWxPay = ViewBindings.findChildViewById(rootView, id);
      if (lrWxPay == null) {
        break missingId;
      }

      id = R.id.rb_AliPay;
      RadioButton rbAliPay = ViewBindings.findChildViewById(rootView, id);
      if (rbAliPay == null) {
        break missingId;
      }

      id = R.id.rb_WxPay;
      RadioButton rbWxPay = ViewBindings.findChildViewById(rootView, id);
      if (rbWxPay == null) {
        break missingId;
      }

      id = R.id.recycler_view_vip_price;
      RecyclerView recyclerViewVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVipPrice == null) {
        break missingId;
      }

      id = R.id.rg_AliPay;
      RadioGroup rgAliPay = ViewBindings.findChildViewById(rootView, id);
      if (rgAliPay == null) {
        break missingId;
      }

      id = R.id.rg_WxPay;
      RadioGroup rgWxPay = ViewBindings.findChildViewById(rootView, id);
      if (rgWxPay == null) {
        break missingId;
      }

      id = R.id.title_top_new;
      RelativeLayout titleTopNew = ViewBindings.findChildViewById(rootView, id);
      if (titleTopNew == null) {
        break missingId;
      }

      // Despite its tv prefix, this field is a ShapeRelativeLayout; the assignment casts the found
      // view to that type, so a TextView under tv_bottom_submit would throw ClassCastException.
      id = R.id.tv_bottom_submit;
      ShapeRelativeLayout tvBottomSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSubmit == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // This ID is camel case (tvLoginDescribe) while its neighbours use underscores, and the
      // layout must use exactly this spelling.
      id = R.id.tvLoginDescribe;
      TextView tvLoginDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDescribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout. The arguments must follow the
      // constructor's parameter order.
      return new ActivityVipBinding((LinearLayout) rootView, bannerBox, btnMainLeft, ivLogin,
          lrAliPay, lrWxPay, rbAliPay, rbWxPay, recyclerViewVipPrice, rgAliPay, rgWxPay,
          titleTopNew, tvBottomSubmit, tvLogin, tvLoginDescribe, tvTitle, userLayout);
    }
    // getResourceName converts the ID left in id to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
