// Stand-in for the shape-view library's ShapeDrawableBuilder (com.hjq.shape), which no registry here serves:
// builds a real GradientDrawable background from a solid and a stroke colour.
package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {

    private final View mView;
    private Integer mSolidColor;
    private Integer mStrokeColor;

    public ShapeDrawableBuilder(View view) {
        mView = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    /** Sets the view's background: its own shape recoloured when it has one, else a new rectangle. */
    public void intoBackground() {
        Drawable background = mView.getBackground();
        GradientDrawable drawable = background instanceof GradientDrawable
                ? (GradientDrawable) background.mutate() : new GradientDrawable();
        if (mSolidColor != null) {
            drawable.setColor(mSolidColor);
        }
        if (mStrokeColor != null) {
            int width = Math.max(1, Math.round(mView.getResources().getDisplayMetrics().density));
            drawable.setStroke(width, mStrokeColor);
        }
        mView.setBackground(drawable);
    }
}
