// Stand-in for the shape-view library's ShapeRelativeLayout (com.hjq.shape), which no registry here serves:
// a plain RelativeLayout.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * This stub ignores shape_* attributes in the layout, while the library's ShapeRelativeLayout
 * draws them as its background.
 */
public class ShapeRelativeLayout extends RelativeLayout {

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
