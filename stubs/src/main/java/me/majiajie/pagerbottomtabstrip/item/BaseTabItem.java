// Stand-in for the bottom-tab-bar library's BaseTabItem (me.majiajie.pagerbottomtabstrip), which no
// registry here serves: the base of a tab item view that the bar checks and unchecks.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    /** Shows the item as selected or not. */
    public abstract void setChecked(boolean checked);
}
