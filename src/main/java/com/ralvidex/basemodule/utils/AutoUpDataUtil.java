/*
 * Compares a server-supplied UpDataInfo with the installed version code and drives the update
 * flow. checkUpData shows a MessageDialog only when the offered version is higher, and otherwise
 * calls the callback at once. The update button leads to downloadUp. downloadUp reuses an APK
 * named after the version code when a SharedPrefUtil flag marks it as downloaded and the file
 * still exists. Otherwise it downloads through DownloadUtils behind a progress view, sets the flag
 * on success and opens the file with LazyUtils.openApk.
 */
package com.ralvidex.basemodule.utils;

import android.content.pm.PackageManager;

import com.ralvidex.basemodule.BaseActivity;
import com.ralvidex.basemodule.R;
import com.ralvidex.basemodule.widget.MessageDialog;

import java.io.File;

public class AutoUpDataUtil {
    /**
     * {
     * "versionCode": 1,
     * "versionName": "v1.0",
     * "isBow": false,
     * "versionMessage": "没有说明",
     * "downloadPath": "/a.apk"
     * }
     * */
    public static void checkUpData(BaseActivity mActivity, UpDataInfo info, ICallback callback) {
        PackageManager manager =mActivity.getPackageManager();
        int code = 0;
        try {
            // If the package lookup fails, only the stack trace is printed, and neither the dialog
            // nor the callback runs.
            code = manager.getPackageInfo(mActivity.getPackageName(), 0).versionCode;
            // The comparison is strict: installed 3 against offered 3 counts as current and calls
            // complete.
            if(info.getVersionCode()>code)
            {
                MessageDialog dialog = new MessageDialog(mActivity);
                dialog.setTitle(mActivity.getString(R.string.base_wxts))
                        .setMessage(mActivity.getResources().getString(R.string.base_checked_new_version)
                                +info.getVersionName() + "\n"
                                +info.getVersionMessage()).setRightBtn(mActivity.getString(R.string.base_new_updata), v -> {
                            // This button neither dismisses the dialog nor calls the callback.
                            downloadUp(mActivity, info);
                        });
                // When isBow is true no later button is added, so the dialog offers only the
                // update.
                if(!info.isBow())
                {
                    dialog.setLeftBtn(mActivity.getString(R.string.base_after), v -> {
                        dialog.dismiss();
                        callback.complete();
                    });
                }
                dialog.show();
            }else {
                callback.complete();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    private static void downloadUp(BaseActivity mActivity, UpDataInfo upDataInfo) {
        //1.先检查是否已经有这个apk
        String apkName = DownloadUtils.getPath(mActivity)+ File.separator
                +upDataInfo.getVersionCode()+".apk";

        // The flag alone is not enough; if the flagged file is gone, the code falls through to a
        // fresh download.
        if(SharedPrefUtil.getBoolean(""+upDataInfo.getVersionCode()))
        {
            File file = new File(apkName);
            if(file.exists())
            {
                //已缓存安装包，提示：重新下载 安装
                MessageDialog dialog = new MessageDialog(mActivity);
                dialog.setTitle(mActivity.getString(R.string.base_wxts))
                        .setMessage(mActivity.getString(R.string.check_upapk_downloaded))
                        .setLeftBtn(mActivity.getString(R.string.re_download),
                                v -> {
                                    dialog.dismiss();
                                    // Clearing the flag first makes the recursive call skip this
                                    // branch and download again.
                                    SharedPrefUtil.saveBoolean(""+upDataInfo.getVersionCode(),false);
                                    downloadUp(mActivity, upDataInfo);
                                })
                        .setRightBtn(mActivity.getString(R.string.install),
                                v -> {
                                    dialog.dismiss();
                                    LazyUtils.openApk(mActivity,file);
                                }).show();
                return;
            }
        }

        //2.没有安装包，则下载
        mActivity.showLoadView(mActivity.getResources()
                .getString(R.string.base_download_upapk_ing));

        // Called after showLoadView so the progress view cannot be dismissed while the download
        // runs.
        mActivity.getLoadView().setCancelable(false);

        DownloadUtils.downloadFile(new DownloadUtils.DownloadSet(upDataInfo.getDownloadPath(),apkName),new DownloadUtils.DownloadCallback(){

            @Override
            public void progress(int percent) {
                // View updates from download callbacks are posted to the UI thread.
                mActivity.runOnUiThread(()->{
                    mActivity.showLoadView(mActivity.getResources()
                            .getString(R.string.base_download_upapk_progress)
                            +percent+"%");
                });

            }

            @Override
            public void complete(boolean state, String error, File file, DownloadUtils.DownloadSet downloadSet) {
                mActivity.runOnUiThread(()->{
                    mActivity.hideLoadView();
                    if(state) {
                        // The flag is set only after a successful download, so a failed one is
                        // never offered as cached. For example, version 2 is stored under key "2"
                        // for file "2.apk".
                        SharedPrefUtil.saveBoolean(""+upDataInfo.getVersionCode(),true);
                        LazyUtils.openApk(mActivity, file);
                    }else {
                        ToastUtil.showToast(mActivity.getResources()
                                .getString(R.string.base_download_error));
                    }
                });
            }
        });
    }

    /**
     * Builds a sample UpDataInfo and prints its JSON form through GsonUtils. It can assign the
     * private fields directly because it sits in the enclosing class.
     */
    public static void main(String ... args)
    {
        UpDataInfo info = new UpDataInfo();
        info.versionCode = 2;
        info.versionName = "v1.2";
        info.isBow = true;
        info.versionMessage = "修复一些bug";
        info.downloadPath = "";
        String json = GsonUtils.toJson(info);
        System.out.println(json);
    }

    /**
     * The string getters return "" for null, so the dialog message never contains the text "null".
     */
    public static class UpDataInfo
    {
        private int versionCode;// 安装包版本号
        private String versionName;// 安装包版本名称
        private boolean isBow;// 是否强制更新
        private String versionMessage;// 版本更新说明
        private String downloadPath;
        public UpDataInfo(){}

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            if(versionName==null)
            {
                return "";
            }
            return versionName;
        }

        public boolean isBow() {
            return isBow;
        }

        public String getVersionMessage() {
            if(versionMessage==null)
            {
                return "";
            }
            return versionMessage;
        }

        public String getDownloadPath() {
            if(downloadPath==null)
            {
                return "";
            }
            return downloadPath;
        }
    }

    /**
     * complete is called when no update is needed or the user picks the later button.
     */
    public interface ICallback
    {
        void complete();
    }

}
