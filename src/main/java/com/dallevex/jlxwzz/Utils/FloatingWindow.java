/*
 * Shows a given view as an overlay window at the bottom-right of the screen and removes it again.
 * showFloatingWindowView binds the view and adds it to the system WindowManager. dismiss stops the
 * bound video view and removes the window, and does nothing unless a show happened and the view is
 * still attached. Both calls must go to the same instance, because dismiss uses the window manager
 * and binding stored by show.
 */
package com.dallevex.jlxwzz.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.dallevex.jlxwzz.databinding.ViewFloatingWindowBinding;

/**
 * 悬浮窗：把视频小窗（view_floating_window）加到系统窗口之上，关闭时停止播放
 */
public class FloatingWindow {
    private WindowManager mWindowManager;
    private ViewFloatingWindowBinding binding;

    public void showFloatingWindowView(Context context, View view) {
        // Using the application context ties the window manager to the process rather than to the
        // calling activity.
        mWindowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        binding = ViewFloatingWindowBinding.bind(view);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        mWindowManager.addView(view, params);
    }

    public void dismiss() {
        // getParent() is non-null only while the view is attached, so a second dismiss call does
        // nothing.
        if (binding != null && binding.getRoot().getParent() != null) {
            binding.videoView.stopPlayback();
            mWindowManager.removeView(binding.getRoot());
        }
    }

    /**
     * 回到应用：把该页面所在的任务带到前台
     */
    public void setTopApp(Activity activity) {
        Intent intent = new Intent(activity, activity.getClass());
        // REORDER_TO_FRONT brings an existing instance of the same activity class to the top
        // instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
