/*
 * A blocking two-button message dialog whose title, message and buttons are set through chained
 * setters before show(). The constructor inflates the layout and keeps the four views, so each
 * setter only changes a view that already exists. show() first displays the dialog, then stretches
 * its window to full screen over a transparent background.
 */
package com.ralvidex.ad.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvidex.ad.R;

public class AdMessageDialog extends Dialog {
    private final TextView tvTitle;
    private final TextView tvMessage;
    private final TextView tvBtnLeft;
    private final TextView tvBtnRight;

    public AdMessageDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.ad_message_dialog);
        tvTitle = findViewById(R.id.tvTitle);
        tvMessage = findViewById(R.id.tvMessage);
        tvBtnLeft = findViewById(R.id.tvBtnLeft);
        tvBtnRight = findViewById(R.id.tvBtnRight);
        // Neither a tap outside nor the back key closes it, so the dialog stays open until
        // dismiss() is called from code, for example inside a button listener.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public AdMessageDialog setTvTitle(String title) {
        this.tvTitle.setText(title);
        return this;
    }

    public AdMessageDialog setTvMessage(String message) {
        this.tvMessage.setText(message);
        return this;
    }

    /**
     * The listener is set as given and not wrapped, so a click leaves the dialog open unless that
     * listener dismisses it.
     */
    public AdMessageDialog setBtnLeft(String btnLeft, View.OnClickListener listener) {
        this.tvBtnLeft.setText(btnLeft);
        this.tvBtnLeft.setOnClickListener(listener);
        return this;
    }

    public AdMessageDialog setBtnRight(String btnRight, View.OnClickListener listener) {
        this.tvBtnRight.setText(btnRight);
        this.tvBtnRight.setOnClickListener(listener);
        return this;
    }


    /**
     * GONE rather than INVISIBLE, so the hidden right button also takes no space in the layout;
     * passing true brings it back.
     */
    public AdMessageDialog setBtnRightEnable(boolean enable) {
        this.tvBtnRight.setVisibility(enable ? View.VISIBLE : View.GONE);
        return this;
    }


    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Color.alpha(0) evaluates to 0, so the ColorDrawable below is fully transparent and
        // replaces the window's default background behind the full-size layout.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.alpha(0)));
    }
}
