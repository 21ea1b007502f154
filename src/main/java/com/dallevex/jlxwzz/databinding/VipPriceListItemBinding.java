/*
 * Wraps the vip_price_list_item layout, a RelativeLayout root holding nine required children:
 * price and name text views, a ShapeTextView, and three layout containers. The inflate overloads
 * inflate the layout and hand its root to bind. bind looks each child up by id in declaration
 * order and stops at the first one absent, throwing with that resource name. A binding it returns
 * therefore holds every view, and callers can set text or visibility on any field without null
 * checks.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dallevex.jlxwzz.R;

/**
 * <p>{@link ViewBinding} for {@code vip_price_list_item.xml}.
 */
public final class VipPriceListItemBinding implements ViewBinding {
  
  /**
   * Exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  
  /**
   * Typed as ShapeTextView; the lookup for img_years_prompt casts to that class, so another view
   * type under this id throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView imgYearsPrompt;

  
  /**
   * Its lookup casts to ShapeLinearLayout, while lrVipPrice below is a plain LinearLayout; the
   * layout's classes must match these declared types.
   */
  @NonNull
  public final ShapeLinearLayout lrOriginalPrice;

  
  @NonNull
  public final LinearLayout lrVipPrice;

  
  @NonNull
  public final RelativeLayout rlVipPrice;

  
  @NonNull
  public final TextView tvBottomMsg;

  
  @NonNull
  public final TextView tvName;

  
  @NonNull
  public final TextView tvOriginalPrice;

  
  @NonNull
  public final TextView tvPrice;

  
  @NonNull
  public final TextView tvPriceSymbol;

  
  private VipPriceListItemBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ShapeTextView imgYearsPrompt,
      @NonNull ShapeLinearLayout lrOriginalPrice,
      @NonNull LinearLayout lrVipPrice,
      @NonNull RelativeLayout rlVipPrice,
      @NonNull TextView tvBottomMsg,
      @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice,
      @NonNull TextView tvPriceSymbol) {
    this.rootView = rootView;
    this.imgYearsPrompt = imgYearsPrompt;
    this.lrOriginalPrice = lrOriginalPrice;
    this.lrVipPrice = lrVipPrice;
    this.rlVipPrice = rlVipPrice;
    this.tvBottomMsg = tvBottomMsg;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPriceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPriceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the item its container's layout params
    // while returning the item root, which bind needs.
    View root = inflater.inflate(R.layout.vip_price_list_item, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by inflate; with attachToParent true and a null parent
      // this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPriceListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The nine lookups run in a fixed order; for example, with tv_name and tv_price both absent
      // the error names tv_name, since it is checked first.
      id = R.id.img_years_prompt;
      ShapeTextView imgYearsPrompt = ViewBindings.findChildViewById(rootView, id);
      if (imgYearsPrompt == null) {
        break missingId;
      }

      id = R.id.lr_original_price;
      ShapeLinearLayout lrOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (lrOriginalPrice == null) {
        break missingId;
      }

      id = R.id.lr_vip_price;
      LinearLayout lrVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (lrVipPrice == null) {
        break missingId;
      }

      id = R.id.rl_vip_price;
      RelativeLayout rlVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlVipPrice == null) {
        break missingId;
      }

      // This id mixes underscore and camel case, tv_bottomMsg, and must match the layout exactly.
      id = R.id.tv_bottomMsg;
      TextView tvBottomMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new VipPriceListItemBinding((RelativeLayout) rootView, imgYearsPrompt,
          lrOriginalPrice, lrVipPrice, rlVipPrice, tvBottomMsg, tvName, tvOriginalPrice, tvPrice,
          tvPriceSymbol);
    }
    // id still holds the id whose lookup returned null, so the message names the first missing
    // child, not the last one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
