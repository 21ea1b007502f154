/*
 * Builder-style dialog on the exit layout, with tvBtnCancel as the left button and tvBtnExit as
 * the right. Both stay hidden until given text and a listener, and each setter returns this so
 * calls can chain before show().
 */
package com.ralvidex.basemodule.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralvidex.basemodule.databinding.BaseDialogExitBinding;

/**
 * 提示框：标题、内容和左右两个按钮（与退出框同一布局），按钮在设置后才显示；只能通过按钮关闭
 */
public class MessageDialog extends Dialog {
    private final BaseDialogExitBinding binding;

    public MessageDialog(@NonNull Context context) {
        super(context);
        binding = BaseDialogExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.tvBtnCancel.setVisibility(View.GONE);
        binding.tvBtnExit.setVisibility(View.GONE);
        // Neither back nor outside taps close it, and the given listeners replace any dismiss
        // behaviour, so each listener must dismiss the dialog itself.
        setCancelable(false);
    }

    /**
     * Overloads Dialog.setTitle for String arguments and writes into tvTitle, not the window
     * title; a CharSequence that is not a String still reaches Dialog's own method.
     */
    public MessageDialog setTitle(String title) {
        binding.tvTitle.setText(title);
        return this;
    }

    public MessageDialog setMessage(String message) {
        binding.tvMessage.setText(message);
        return this;
    }

    public MessageDialog setLeftBtn(String text, View.OnClickListener listener) {
        binding.tvBtnCancel.setText(text);
        binding.tvBtnCancel.setOnClickListener(listener);
        binding.tvBtnCancel.setVisibility(View.VISIBLE);
        return this;
    }

    public MessageDialog setRightBtn(String text, View.OnClickListener listener) {
        binding.tvBtnExit.setText(text);
        binding.tvBtnExit.setOnClickListener(listener);
        binding.tvBtnExit.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Hides the right button again but keeps the text and listener set before.
     */
    public MessageDialog hideRightBtn() {
        binding.tvBtnExit.setVisibility(View.GONE);
        return this;
    }
}
