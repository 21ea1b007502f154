/*
 * Spinner dialog with a message that stays on screen until its owner dismisses it.
 */
package com.ralvidex.basemodule.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvidex.basemodule.R;

/**
 * 加载框：转圈加提示文字，再次 showLoadView 只更新文字
 */
public class LoadingDialog extends Dialog {
    private final TextView tvMessage;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.base_dialog_loading);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvMessage = findViewById(R.id.tvLoadMessage);
        // Taps outside do not close it, but the back key still cancels it, because cancelable
        // keeps its default.
        setCanceledOnTouchOutside(false);
    }

    public void showLoadView(String msg) {
        tvMessage.setText(msg);
        // Skipping show() when already visible lets repeated calls just change the text.
        if (!isShowing()) {
            show();
        }
    }
}
