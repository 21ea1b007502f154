/*
 * Keeps a static list of live activities and a static handle to the Application. BaseActivity adds
 * and removes entries as activities are created and destroyed. exitClient finishes each one still
 * listed and then kills the process. onCreate stores the instance for getApp and initialises
 * SharedPrefUtil.
 */
package com.ralvidex.basemodule;

import android.app.Activity;
import android.app.Application;
import android.os.Process;

import com.ralvidex.basemodule.utils.LogUtils;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application {

    public static List<Activity> activityList = new ArrayList<>();  // 存储所有打开的activity

    // 关闭客户端
    public static void exitClient() {
        for (int i = 0; i < activityList.size(); i++) {
            if (activityList.get(i) != null) {
                LogUtils.d(activityList.get(i).getClass().getName() + "关闭");
                activityList.get(i).finish();
            }
        }
        // 结束所有activity后杀死进程
        Process.killProcess(Process.myPid());
    }

    public static void activityCreate(Activity activity) {
        activityList.add(activity);
    }

    public static void activityDestroy(Activity activity) {
        activityList.remove(activity);
    }

    private static BaseApplication myBaseApplication;

    public static BaseApplication getApp() {
        // Returns null until onCreate has run.
        return myBaseApplication;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        myBaseApplication = this;
        SharedPrefUtil.init(this);
    }
}
