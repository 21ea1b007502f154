/*
 * Confirmation dialog built from the BaseDialogExitBinding layout, with a transparent window
 * background so the layout's own shape shows. The exit button only calls the listener, so the
 * dialog stays open unless the listener closes it. The getters expose the message and both buttons
 * so callers can change their texts.
 */
package com.ralvidex.basemodule.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvidex.basemodule.databinding.BaseDialogExitBinding;

/**
 * 退出确认框：取消关闭弹窗，退出交给 ExitDialogListener
 */
public class ExitDialog extends Dialog {
    private final BaseDialogExitBinding binding;
    /**
     * Null until setExitDialogListener is called; while null, the exit button does nothing.
     */
    private ExitDialogListener exitDialogListener;

    public interface ExitDialogListener {
        void exit();
    }

    public ExitDialog(@NonNull Context context) {
        super(context);
        binding = BaseDialogExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.tvBtnCancel.setOnClickListener(v -> dismiss());
        binding.tvBtnExit.setOnClickListener(v -> {
            if (exitDialogListener != null) {
                exitDialogListener.exit();
            }
        });
    }

    public void setExitDialogListener(ExitDialogListener exitDialogListener) {
        this.exitDialogListener = exitDialogListener;
    }

    public TextView getTvMessage() {
        return binding.tvMessage;
    }

    public TextView getTvBtnExit() {
        return binding.tvBtnExit;
    }

    public TextView getTvBtnCancel() {
        return binding.tvBtnCancel;
    }
}
