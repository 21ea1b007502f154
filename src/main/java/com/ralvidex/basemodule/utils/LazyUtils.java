/*
 * Static helpers for common device actions: reading the version code, starting the package
 * installer, dialer or another app, copying text, and formatting minutes or rotating a bitmap.
 */
package com.ralvidex.basemodule.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * 常用小工具
 */
public class LazyUtils {

    /**
     * 当前应用版本号，取不到时为 0
     */
    public static int getAppVersionCode(Context context) {
        try {
            // Flags 0 asks for no extra package details; the catch fires when the package name is
            // not found.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 打开安装包安装界面，7.0 起通过 FileProvider（authority：包名.fileprovider）授权读取
     */
    public static void openApk(Context context, File file) {
        Uri uri;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a context that is not an Activity start the screen; openWx and cell add it
        // for the same reason.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 复制文字到剪切板
     */
    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 打开微信，未安装时提示
     */
    public static void openWx(Context context) {
        // Null when that package is not installed or has no launcher entry, which leads to the
        // toast.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            ToastUtil.showToast("未安装微信");
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开拨号界面
     */
    public static void cell(Context context, String tel) {
        // ACTION_DIAL only fills the number into the dialer, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 分钟数转时长文本，例如 90 -> 01:30
     */
    public static String timeConversion(int minutes) {
        // Hours are not capped: 1500 gives 25:00 and 6005 gives 100:05.
        return String.format(Locale.getDefault(), "%02d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * 按角度旋转图片
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Returns a new bitmap; for angles that are not multiples of 90 it grows to the rotated
        // bounding box, and true smooths pixels while rotating.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
