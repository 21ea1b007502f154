/*
 * Runs runtime permission requests, the unknown-apps install setting, all-files access and a
 * folder-grant result through one static pending callback. A request method first checks the
 * current state and, when it is already granted, calls back true at once. Otherwise it stores the
 * callback and opens a system dialog or settings screen. The host activity must forward
 * onRequestPermissionsResult and onActivityResult here; they deliver the stored callback once and
 * then clear it. Only one request can be pending, because a new request replaces the stored
 * callback. REQUEST_CODE is mutable and holds the code that onRequestPermissionsResult matches
 * against.
 */
package com.ralvidex.basemodule.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限工具：运行时权限、安装未知应用权限、所有文件访问权限及文件夹授权回调
 */
@Deprecated
public class PermissionUtils {
    /**
     * 请求开启权限(默认)
     */
    public static int REQUEST_CODE = 100;
    /**
     * The value REQUEST_CODE is reset to before each runtime permission request.
     */
    public static final int REQUEST_CODE_DEFAULT = 100;

    /**
     * onActivityResult treats a result carrying this code as the result of a folder grant.
     */
    private static final int REQUEST_CODE_FOR_DIR = 12345;
    /**
     * 请求开启管理权限
     */
    public static final int REQUEST_CODE_MANAGE = 101;
    /**
     * 请求开启安装应用
     */
    public static final int REQUEST_CODE_APP_INSTALL = 400;
    /**
     * The pending callback shared by every flow. It is set just before a dialog or screen is
     * launched and nulled after delivery, so a stored callback is not called twice.
     */
    private static PermissionCallback permissionCallback;

    /**
     * state is true when the requested access is granted.
     */
    public interface PermissionCallback {
        void callback(boolean state);
    }

    /**
     * 请求获取权限
     *
     * @param activity
     * @param requestPermissions
     * @param permissionCallback
     */
    public static void requestPermission(Activity activity, @NonNull String[] requestPermissions, PermissionCallback permissionCallback) {
        // Only permissions not yet granted are requested. If every permission is already granted,
        // the array is empty and the callback gets true at once, with no dialog shown.
        String[] permissions = checkPermission(activity, requestPermissions);
        // The reset is needed because requestInstallPermissionWithO may have left REQUEST_CODE at
        // 400. onRequestPermissionsResult would then ignore results sent with code 100.
        REQUEST_CODE = REQUEST_CODE_DEFAULT;
        requestPermission(activity, permissions, REQUEST_CODE_DEFAULT, permissionCallback);
    }

    /**
     * 开启安装应用
     *
     * @param activity
     * @param onPermissionCallback
     */
    public static void requestInstallPermissionWithO(Activity activity, PermissionCallback onPermissionCallback) {
        // canRequestPackageInstalls exists from API 26 (O). Older versions report true without
        // checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean canInstall = activity.getPackageManager().canRequestPackageInstalls();
            if (canInstall) {
                //申请成功
                onPermissionCallback.callback(true);
            } else {
                permissionCallback = onPermissionCallback;
                // REQUEST_CODE is changed as a side effect. The settings screen result arrives in
                // the host's onActivityResult, which passes it on to onActivityResult here.
                REQUEST_CODE = REQUEST_CODE_APP_INSTALL;
                Uri packageURI = Uri.parse("package:" + activity.getPackageName());
                // Opens this app's own entry on the unknown-sources settings screen; the package:
                // URI selects it.
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                activity.startActivityForResult(intent, REQUEST_CODE);
            }
        } else {
            onPermissionCallback.callback(true);
        }
    }

    /**
     * 权限回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results with any other code are ignored and leave the stored callback in place. An empty
        // grantResults array (an interrupted request) reports failure.
        if (requestCode == REQUEST_CODE) {
            // The first denied entry reports false, clears the callback and stops. For example,
            // {GRANTED, DENIED} reports false at the second element. If no callback is stored, the
            // loop ends without reporting.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED && permissionCallback != null) {
                    //授权失败
                    permissionCallback.callback(false);
                    permissionCallback = null;
                    return;
                }
            }
            if (permissionCallback != null) {
                //授权成功（结果为空时请求被中断，视为失败）
                permissionCallback.callback(grantResults.length > 0);
                permissionCallback = null;
            }
        }
    }

    /**
     * 检测权限
     *
     * @param activity
     * @param requestPermissions
     */
    public static String[] checkPermission(Activity activity, String[] requestPermissions) {
        // Asks PackageManager about this app's package for each permission. It returns the denied
        // ones in input order, keeping any duplicates, and returns an empty array when all are
        // granted.
        PackageManager packageManager = activity.getPackageManager();
        //未授权的权限集合
        List<String> noPermissions = new ArrayList<>();
        for (String permission : requestPermissions) {
            boolean hasPermission = packageManager.checkPermission(permission, activity.getPackageName()) == PackageManager.PERMISSION_GRANTED;
            if (!hasPermission) {
                noPermissions.add(permission);
            }
        }
        //List 转换为数组
        return noPermissions.toArray(new String[]{});
    }

    /**
     * 授权
     *
     * @param activity
     * @param permissions
     * @param requestCode
     */
    private static void requestPermission(Activity activity, String[] permissions, int requestCode, PermissionCallback permissionCallback) {
        // The callback is stored only when a dialog will actually be shown. A null callback with a
        // non-empty array stores null, so the eventual result reaches no one.
        if (permissions.length > 0) {
            PermissionUtils.permissionCallback = permissionCallback;
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        } else if (permissionCallback != null) {
            permissionCallback.callback(true);
        }
    }

    /**
     * 判断Android/data目录是否已授权（Android 11以下判断存储权限）
     */
    public static boolean isGrantData(Activity activity) {
        // From Android 11 (R), this looks for a persisted read grant whose URI string is exactly
        // the primary Android/data tree. A grant on any other tree, or written with different
        // encoding, does not match. Below R it returns true only when both storage permissions are
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            List<UriPermission> permissions = activity.getContentResolver().getPersistedUriPermissions();
            for (UriPermission permission : permissions) {
                if (permission.isReadPermission() && permission.getUri().toString().equals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata")) {
                    return true;
                }
            }
        } else {
            if (checkPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}).length == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 授权文件夹回调
     *
     * @param activity
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
        // The folder-grant result is read from data; resultCode is not used in any branch.
        if (requestCode == REQUEST_CODE_FOR_DIR) {
            if (data != null) {
                Uri uri = data.getData();
                //添加权限
                activity.getContentResolver().takePersistableUriPermission(uri, data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                LogUtils.showLog("授权成功：" + data.getFlags() + " --> " + uri.getPath());
                if (permissionCallback != null) {
                    permissionCallback.callback(true);
                    permissionCallback = null;
                }
            } else {
                if (permissionCallback != null) {
                    permissionCallback.callback(false);
                    permissionCallback = null;
                }
            }
        } else if (requestCode == REQUEST_CODE_MANAGE) {
            // The grant is read again from the system rather than from resultCode, so the callback
            // reflects the actual state after the user leaves the settings screen.
            if (permissionCallback != null) {
                permissionCallback.callback(checkExternalPermissionFor30(activity));
                permissionCallback = null;
            }
        } else if (requestCode == REQUEST_CODE_APP_INSTALL && permissionCallback != null) {
            // The install setting is read again for the same reason. This code is only launched on
            // O and above, where the call exists.
            permissionCallback.callback(activity.getPackageManager().canRequestPackageInstalls());
            permissionCallback = null;
        }
    }

    /**
     * 检查存储授权
     *
     * @param activity
     * @return
     */
    public static boolean checkExternalPermissionFor30(Activity activity) {
        // From R, all-files access is the system's external-storage-manager state; below R, it
        // means both storage runtime permissions are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            return checkPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}).length == 0;
        }
    }

    /**
     * 请求存储授权
     *
     * @param activity
     * @param permissionCallback
     */
    public static void requestExternalPermissionFor30(AppCompatActivity activity, String packageName, PermissionCallback permissionCallback) {
        // Reports true at once when access is already present.
        if (PermissionUtils.checkExternalPermissionFor30(activity)) {
            permissionCallback.callback(true);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                //安卓11请求授权方式 只能跳转到固定界面提示用户勾选 不能直接授权弹窗提示二次确认
                PermissionUtils.permissionCallback = permissionCallback;
                try {
                    Uri uri = Uri.parse("package:" + packageName);
                    // Opens the all-files screen for the given packageName, not necessarily the
                    // activity's own package.
                    activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri), REQUEST_CODE_MANAGE);
                } catch (Exception e) {
                    // If the per-app screen cannot be started, the general all-files list is
                    // opened with the same request code, so onActivityResult still delivers the
                    // stored callback.
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    activity.startActivityForResult(intent, REQUEST_CODE_MANAGE);
                }
            } else {
                //安卓10请求授权方式 跟之前同样的授权方式
                requestPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, permissionCallback);
            }
        }
    }
}
