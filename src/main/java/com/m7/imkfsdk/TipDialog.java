/*
 * Abstract dialog whose two buttons each close it and then call the matching abstract method, so
 * subclasses decide what continuing or leaving a message does.
 */
package com.m7.imkfsdk;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.NonNull;

import com.dallevex.jlxwzz.R;

/**
 * 非客服工作时间的提示：继续咨询交给 openKefu，留言交给 openLiuYan，两者都先关闭弹窗
 */
public abstract class TipDialog extends Dialog {

    public TipDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.kf_dialog_tip);
        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        findViewById(R.id.tvKefu).setOnClickListener(v -> {
            dismiss();
            openKefu();
        });
        findViewById(R.id.tvLiuYan).setOnClickListener(v -> {
            dismiss();
            openLiuYan();
        });
    }

    public abstract void openKefu();

    public abstract void openLiuYan();
}
