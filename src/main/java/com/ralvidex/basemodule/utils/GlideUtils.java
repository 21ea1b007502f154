/*
 * Loads an image through Glide and crops it to a circle; the request is bound to the given
 * context's lifecycle.
 */
package com.ralvidex.basemodule.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 图片加载
 */
public class GlideUtils {

    /**
     * 加载圆形图片，model 可以是资源 id 或图片地址
     */
    public static void loadCircleBitmap(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
