/*
 * Asks the user to confirm account deletion before passing control to the caller's
 * IAccountDelCallback. The view is inflated and wired in the constructor, so the dialog is ready
 * to show once built.
 */
package com.dallevex.jlxwzz.ui.activity.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.NonNull;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.databinding.YhxyDialogAccountDelBinding;
import com.ralvidex.basemodule.utils.ToastUtil;

/**
 * 注销账号确认框：勾选“知晓并同意”后确认才交给 IAccountDelCallback，取消只关闭弹窗
 */
public class YhxyAccountDelDialog extends Dialog {

    public interface IAccountDelCallback {
        void accountDel();
    }

    public YhxyAccountDelDialog(@NonNull Context context, IAccountDelCallback callback) {
        super(context);
        YhxyDialogAccountDelBinding binding = YhxyDialogAccountDelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.tvBtnLeft.setOnClickListener(v -> dismiss());
        binding.tvBtnRight.setOnClickListener(v -> {
            // If the agreement box is not checked, a toast is shown and the dialog stays open.
            if (!binding.rbWhetherAgree.isChecked()) {
                ToastUtil.showToast(context.getString(R.string.profile_del_unchecked));
                return;
            }
            // The dialog is dismissed before accountDel() runs, so the callback works with it
            // already closed.
            dismiss();
            callback.accountDel();
        });
    }
}
