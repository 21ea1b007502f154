// Stand-in for the shape-view library's ShapeImageView (com.hjq.shape), which no registry here serves:
// a plain ImageView.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * This stub ignores shape_* attributes in the layout, while the library's ShapeImageView draws
 * them as its background.
 */
public class ShapeImageView extends AppCompatImageView {

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
