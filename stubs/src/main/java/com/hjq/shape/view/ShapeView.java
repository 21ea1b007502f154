// Stand-in for the shape-view library's ShapeView (com.hjq.shape), which no registry here serves:
// a plain View (its shape comes from the layout's background).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeView extends View {

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
