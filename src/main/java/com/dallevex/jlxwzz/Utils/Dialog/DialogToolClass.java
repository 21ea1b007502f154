/*
 * Builds the app's modal dialogs from view bindings. Each public factory inflates its layout,
 * fills any text, and passes the binding with its confirm and cancel views to the shared show
 * helper. The helper styles the window, wires both buttons to the listener and shows the dialog.
 * The agreement dialog also turns two bracketed phrases into links that open the web page screen
 * with the base module's agreement and privacy URLs.
 */
package com.dallevex.jlxwzz.Utils.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.databinding.DialogNetworkErrorBinding;
import com.dallevex.jlxwzz.databinding.DialogQueryVipBinding;
import com.dallevex.jlxwzz.databinding.DialogSignOutBinding;
import com.dallevex.jlxwzz.databinding.DialogUserLayout1Binding;
import com.dallevex.jlxwzz.ui.activity.home.YhxyWebShowActivity;
import com.ralvidex.basemodule.BaseConstants;

/**
 * 通用弹窗：首次启动的用户协议弹窗、退出登录确认、清空/删除确认、支付查询
 */
public class DialogToolClass {

    /**
     * Callback pair shared by every dialog here. Each button click makes show() dismiss the dialog
     * and then call exactly one of these methods.
     */
    public interface onDeleteDialogClickListener {
        //同意 / 确定
        void onAgree();

        //拒绝 / 取消
        void onCancel();
    }

    /**
     * 用户协议与隐私政策弹窗：同意才能继续，不能点外部或返回关闭
     */
    public static Dialog agreement_Dialog(Context context, onDeleteDialogClickListener listener) {
        DialogUserLayout1Binding binding = DialogUserLayout1Binding.inflate(LayoutInflater.from(context));
        String text = context.getString(R.string.dialog_agreement_content);
        SpannableString content = new SpannableString(text);
        // Each link() call marks only the first occurrence of the bracketed word, brackets
        // included. The shorter title is what the web page screen receives.
        link(content, text, "《用户协议》", "用户协议", BaseConstants.getYHXY());
        link(content, text, "《隐私政策》", "隐私政策", BaseConstants.getYSZC());
        binding.tvContent.setText(content);
        // LinkMovementMethod is what makes the ClickableSpans react to taps. Without it the text
        // shows but clicks do nothing.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Not cancelable: the back key cannot close this dialog, so one of the two buttons must be
        // pressed.
        return show(context, binding, false, binding.tvUserAgree, binding.tvUserCancel, listener);
    }

    /**
     * 确认弹窗：标题与内容由调用方给出
     */
    public static Dialog netWorkErrorDialog(Context context, String title, String content, onDeleteDialogClickListener listener) {
        DialogNetworkErrorBinding binding = DialogNetworkErrorBinding.inflate(LayoutInflater.from(context));
        binding.tvTitle.setText(title);
        binding.dialogToolContent.setText(content);
        // Cancelable: the back key closes it without calling either listener method. btSubmit maps
        // to onAgree and btDimiss to onCancel.
        return show(context, binding, true, binding.btSubmit, binding.btDimiss, listener);
    }

    /**
     * 退出登录确认弹窗
     */
    public static Dialog SignOutDialog(Context context, onDeleteDialogClickListener listener) {
        DialogSignOutBinding binding = DialogSignOutBinding.inflate(LayoutInflater.from(context));
        return show(context, binding, true, binding.btSubmit, binding.btDimiss, listener);
    }

    /**
     * 支付返回后询问是否已完成支付
     */
    public static Dialog queryVipDialog(Context context, onDeleteDialogClickListener listener) {
        DialogQueryVipBinding binding = DialogQueryVipBinding.inflate(LayoutInflater.from(context));
        return show(context, binding, true, binding.btSubmit, binding.btDimiss, listener);
    }

    private static void link(SpannableString content, String text, String word, String title, String url) {
        // If the string resource lacks the word, no span is added and that part stays plain text.
        int start = text.indexOf(word);
        if (start < 0) {
            return;
        }
        // The span runs from the word's start to start plus its length, so the brackets are
        // clickable too. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                YhxyWebShowActivity.start(widget.getContext(), title, url);
            }
        }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 显示弹窗；点击同意/取消按钮先关闭弹窗再回调
     */
    private static Dialog show(Context context, ViewBinding binding, boolean cancelable, View agree, View cancel,
                               onDeleteDialogClickListener listener) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background lets the layout's own background show instead of
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width is 85% of the screen width in pixels; for example, 1080 px gives 918. Height
            // wraps the content.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        agree.setOnClickListener(v -> {
            // The dialog is dismissed first, so the listener always runs with it already closed.
            dialog.dismiss();
            listener.onAgree();
        });
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel();
        });
        dialog.show();
        // The returned dialog is already showing. Callers can keep it to dismiss it themselves.
        return dialog;
    }
}
