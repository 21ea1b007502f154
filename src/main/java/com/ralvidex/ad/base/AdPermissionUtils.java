/*
 * Asks for missing runtime permissions and reports the outcome through one callback kept in static
 * state. requestPermission finds the permissions not yet granted, stores them and the callback,
 * and asks the system. The host Activity must pass its result calls on to
 * onRequestPermissionsResult, onPermissionResult or onActivityResult, where the request code
 * selects the answer. Because the permission list and callback are static, a newer request that
 * passes a callback replaces the one an older request is still waiting on. applyFiltratePermission
 * is a separate path that returns at once whether everything is granted and otherwise only starts
 * the prompt.
 */
package com.ralvidex.ad.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class AdPermissionUtils {
    /**
     * Request code used by requestPermission; onPermissionResult and onRequestPermissionsResult
     * act only on this code, and onActivityResult also accepts REQUEST_CODE_APP_INSTALL.
     */
    private static int REQUEST_CODE = 100;

    public static int PERMISSION_READ_EXTERNAL_STORAGE = 1;
    public static int PERMISSION_WRITE_EXTERNAL_STORAGE = 2;
    public static int PERMISSION_CAMERA = 3;
    public static int PERMISSION_GPS = 4;//定位
    /**
     * Request code passed by the public applyFiltratePermission; the result methods here match
     * only REQUEST_CODE and REQUEST_CODE_APP_INSTALL, so the answer under this code has to be
     * handled by the caller.
     */
    public static int DEFAULT_MORE = 101;
    /**
     * The last non-empty set of missing permissions sent by requestPermission; onPermissionResult
     * re-checks exactly these.
     */
    private static String[] permissions;
    /**
     * Single shared callback, set by requestPermission only when one is given and by
     * requestInstallPermissionWithO; each later result goes to whichever callback was stored last.
     */
    private static PermissionCallback permissionCallback;
    public static int REQUEST_CODE_APP_INSTALL = 400;//允许安装
    public interface PermissionCallback {
        void callback(boolean hasPermission);
    }

    /**
     * 权限申请
     *
     * @param activity           Activity
     * @param permissions        权限参数数组
     * @param permissionCallback PermissionCallback
     */
    public static void requestPermission(Activity activity, String[] permissions, PermissionCallback permissionCallback) {
        // Filters down to the permissions not yet granted first, so the private overload gets an
        // empty array when all are held and answers true without prompting.
        AdPermissionUtils.requestPermission(activity, AdPermissionUtils.checkPermission(activity, permissions), REQUEST_CODE, permissionCallback);
    }


    /**
     * 过滤权限并获取
     *
     * @param activity    activity
     * @param permissions permissions
     */
    public static boolean applyFiltratePermission(Activity activity, String... permissions) {
        // True means nothing is missing; false means a prompt was started and the real answer
        // arrives later through the Activity's result callback.
        return applyFiltratePermission(activity, DEFAULT_MORE, permissions);
    }


    /**
     * Re-checks the stored permissions instead of reading grant results. Under REQUEST_CODE it
     * calls back true only when none are still missing and otherwise only logs, so this path never
     * passes false. Any other code is only logged.
     */
    public static void onPermissionResult(Activity activity, int requestCode) {
        String[] permissions = null;
        if (requestCode == REQUEST_CODE) {
            permissions = checkPermission(activity, AdPermissionUtils.permissions);
        }
        if (permissions != null) {
            if (permissions.length > 0) {
                AdPermissionUtils.showLog("未授权，无法操作");
            } else {
                if (AdPermissionUtils.permissionCallback != null) {
                    AdPermissionUtils.permissionCallback.callback(true);
                } else {
                    AdPermissionUtils.showLog("权限已获取，但是没有回调方法");
                }
            }
        } else {
            AdPermissionUtils.showLog("未知权限获取: " + requestCode);
        }
    }




    public static void requestInstallPermissionWithO(Context context,PermissionCallback permissionCallback){
        // canRequestPackageInstalls exists from API 26 (O), so older versions are not checked and
        // answer true straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (context.getPackageManager().canRequestPackageInstalls()) {
                //有安装未知来源应用的权限
                permissionCallback.callback(true);
            } else {
                //没有安装未知来源应用的权限
                AdPermissionUtils.permissionCallback = permissionCallback;
                // The stored callback is called from onActivityResult with REQUEST_CODE_APP_INSTALL.
                startInstallPermissionSettingActivity(context);
            }
        }else {
            permissionCallback.callback(true);
        }
    }

    /**
     * 适用于Activity / Fragment调用
     */
    @Deprecated
    public static void onActivityResult(int requestCode, int resultCode) {
       // Results under REQUEST_CODE and the install settings result (REQUEST_CODE_APP_INSTALL)
       // reach the callback.
       if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE || requestCode == REQUEST_CODE_APP_INSTALL) {
                // Always answers true. The install setting is not read again here, so the answer
                // rests only on the screen returning RESULT_OK; other result codes call nothing.
                permissionCallback.callback(true);
            }
        }
    }

    /**
     * 所有权限回调处理
     *
     * @param requestCode  requestCode
     * @param permissions  permissions
     * @param grantResults grantResults
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A single denied entry answers false; an empty grantResults array, as when the prompt is
        // interrupted, answers false too.
        if (requestCode == REQUEST_CODE) {
            // Stops at the first denied entry, so the callback fires only once with false, even
            // when several permissions are denied.
            for (int grant :
                    grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    if (permissionCallback != null) {
                        permissionCallback.callback(false);
                    }
                    return;
                }
            }
            if (permissionCallback != null) {
                permissionCallback.callback(grantResults.length > 0);
            }
        }
    }


    private static void startInstallPermissionSettingActivity(Context context) {
        // startActivityForResult needs an Activity, so the Context given to
        // requestInstallPermissionWithO must be an Activity or this cast throws
        // ClassCastException.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE_APP_INSTALL);
    }


    /**
     * 过滤权限并获取
     *
     * @param activity    activity
     * @param requestCode requestCode
     * @param permissions permissions
     */
    private static boolean applyFiltratePermission(Activity activity, int requestCode, String... permissions) {
        // Uses ContextCompat.checkSelfPermission, whereas checkPermission below asks
        // PackageManager; both collect the permissions that are not granted.
        ArrayList<String> permissionList = findDeniedPermissions(activity, permissions);

        if (permissionList.size() == 0) {//未授予的权限为0，表示都授予
            return true;
        } else {//请求权限方法
            int size = permissionList.size();
            // Copied into an array because ActivityCompat.requestPermissions takes String[]; for
            // example, two missing permissions give a two-element array in their original order.
            String[] permissionArray = new String[size];
            for (int i = 0; i < size; i++) {
                permissionArray[i] = permissionList.get(i);
            }
            ActivityCompat.requestPermissions(activity, permissionArray, requestCode);
            // Shown alongside the system prompt each time something is missing; it does not wait
            // for the answer.
            Toast.makeText(activity,"请赋予相关权限,否则可能会导致软件无法使用", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    private static ArrayList<String> findDeniedPermissions(Activity activity, String... permissions) {
        ArrayList<String> denyPermissions = new ArrayList<>();
        for (String value : permissions) {
            if (ContextCompat.checkSelfPermission(activity, value) != PackageManager.PERMISSION_GRANTED) {
                denyPermissions.add(value);
            }
        }
        return denyPermissions;
    }


    /**
     * 检查权限
     *
     * @param context     Activity
     * @param permissions permissions
     * @return 没有的权限
     */
    public static String[] checkPermission(Activity context, String[] permissions) {
        PackageManager packageManager = context.getPackageManager();
        ArrayList<String> checkedList = new ArrayList<>();
        // For each permission, asks PackageManager whether this app's package holds it, and keeps
        // those not granted in input order; an empty result means all are granted.
        for (String permission :
                permissions) {
            boolean checkedResult = (packageManager.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
            if (!checkedResult) {
                checkedList.add(permission);
            }
        }
        String[] checkedArray = new String[checkedList.size()];
        checkedList.toArray(checkedArray);
        return checkedArray;
    }

    /**
     * 权限申请
     *
     * @param activity           Activity
     * @param permissions        权限参数数组
     * @param permissionCallback PermissionCallback
     */
    private static void requestPermission(Activity activity, String[] permissions, int requestCode, PermissionCallback permissionCallback) {
        // A non-empty array means something is missing. A null callback keeps the one stored
        // earlier, and the array is saved for onPermissionResult to check again.
        if (permissions.length > 0) {
            if (permissionCallback != null) {
                AdPermissionUtils.permissionCallback = permissionCallback;
            }
            AdPermissionUtils.permissions = permissions;
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        } else {
            // Nothing is missing: a given callback answers true directly. Otherwise the one stored
            // by an earlier request is used, and if neither exists only a log line is written.
            if (permissionCallback == null) {
                if (AdPermissionUtils.permissionCallback != null) {
                    AdPermissionUtils.permissionCallback.callback(true);
                } else {
                    AdPermissionUtils.showLog("权限已获取，但是没有回调方法");
                }
            } else {
                permissionCallback.callback(true);
            }
        }
    }

    private static void showLog(String message) {
        Log.i("Android PermissionUtils", message);
    }
}
