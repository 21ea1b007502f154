/*
 * Binds the activity_acupoint_details layout, whose required views include a RecyclerView, a
 * collect icon, a ShapeImageView cover and a JzvdStd video player, to public final fields. inflate
 * builds the tree and passes its root to bind; bind looks up all seven children in a fixed order
 * and either constructs the binding or throws with the resource name of the first one not found.
 * Callers keep the returned object to reach these views without further findViewById calls.
 */
package com.dallevex.jlxwzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.hjq.shape.view.ShapeImageView;
import com.dallevex.jlxwzz.R;

public final class ActivityAcupointDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ShapeImageView ivCoverImg;

  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final TextView tvName;

  private ActivityAcupointDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
      @NonNull RecyclerView contentView, @NonNull ImageView ivCollect,
      @NonNull ShapeImageView ivCoverImg, @NonNull JzvdStd jzVideo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.contentView = contentView;
    this.ivCollect = ivCollect;
    this.ivCoverImg = ivCoverImg;
    this.jzVideo = jzVideo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcupointDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root are not turned into params, since
    // there is no container to create them, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcupointDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; attachment happens only in the branch below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_acupoint_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcupointDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks out with id still holding
    // the id just tried.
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

      id = R.id.content_view;
      RecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_coverImg;
      ShapeImageView ivCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImg == null) {
        break missingId;
      }

      // The video player is looked up like any other child; it must be present in the layout or
      // binding fails here.
      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new ActivityAcupointDetailsBinding((LinearLayout) rootView, bannerBox, btnMainLeft,
          contentView, ivCollect, ivCoverImg, jzVideo, tvName);
    }
    // The NullPointerException names the resource, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
