package com.ralvidex.basemodule.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

public class MarketManager {

    //华为手机
    private static final String PACKAGE_HUAWEI_MARKET = "com.huawei.appmarket";
    private static final String HUAWEI_MARKET_PAGE = "com.huawei.appmarket.service.externalapi.view.ThirdApiActivity";

    //小米手机
    private static final String PACKAGE_MI_MARKET = "com.xiaomi.market";
    private static final String MI_MARKET_PAGE = "com.xiaomi.market.ui.AppDetailActivity";

    //vivo手机
    private static final String PACKAGE_VIVO_MARKET = "com.bbk.appstore";
    private static final String VIVO_MARKET_PAGE = "com.bbk.appstore.ui.AppStoreTabActivity";

    //oppo手机
    private static final String PACKAGE_OPPO_MARKET = "com.oppo.market";
    private static final String OPPO_MARKET_PAGE = "a.a.a.aoz";

    //魅族
    private static final String PACKAGE_MEIZU_MARKET = "com.meizu.mstore";
    private static final String MEIZU_MARKET_PAGE = "com.meizu.flyme.appcenter.activitys.AppMainActivity";

    //ZTE手机
    private static final String PACKAGE_ZTE_MARKET = "zte.com.market";
    private static final String ZTE_MARKET_PAGE = "zte.com.market.view.zte.drain.ZtDrainTrafficActivity";

    //腾讯
    private static final String PACKAGE_TENCENT_MARKET = "com.tencent.android.qqdownloader";
    private static final String TENCENT_MARKET_PAGE = "com.tencent.pangu.link.LinkProxyActivity";

    //360
    private static final String PACKAGE_360_MARKET = "com.qihoo.appstore";
    private static final String PACKAGE_360_PAGE = "com.qihoo.appstore.distribute.SearchDistributionActivity";

    //酷市场
    private static final String PACKAGE_COOL_MARKET = "com.coolapk.market";
    private static final String COOL_MARKET_PAGE = "com.coolapk.market.activity.AppViewActivity";

    //UC
    private static final String PACKAGE_UCWEB_MARKET = "com.UCMobile";
    private static final String UCWEB_MARKET_PAGE = "com.pp.assistant.activity.PPMainActivity";

    //阿里
    private static final String PACKAGE_ALI_MARKET = "com.pp.assistant";
    private static final String ALI_MARKET_PAGE = "com.pp.assistant.activity.DemoActivity";

    //豌豆荚
    private static final String PACKAGE_WANDOUJIA_MARKET = "com.wandoujia.phoenix2";
    private static final String WANDOUJIA_MARKET_PAGE = "com.pp.assistant.activity.PPMainActivity";

    public static void toAutoMarket(Context context, String appId) {
        try {
            Uri uri = Uri.parse("market://details?id=" + appId);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("访问被拒绝");
        }
    }

    /**
     * Returns a two-element array holding a store package and an activity name. The manufacturer
     * is lowercased first, so "Xiaomi" and "xiaomi" both match. The five named makers always fill
     * both slots. Any other maker gets the result of getKeys, which can be null.
     */
    private static String[] getAutoKey(Context context) {
        String[] marketKey = new String[2];
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        LogUtils.i("手机厂商--> " + manufacturer);
        if ("xiaomi".equals(manufacturer)) {
            LogUtils.i("跳xiaomi市场");
            marketKey[0] = PACKAGE_MI_MARKET;
            marketKey[1] = MI_MARKET_PAGE;
        } else if ("oppo".equals(manufacturer)) {
            LogUtils.i("跳oppo市场");
            marketKey[0] = PACKAGE_OPPO_MARKET;
            marketKey[1] = OPPO_MARKET_PAGE;
        } else if ("vivo".equals(manufacturer)) {
            LogUtils.i("跳vivo市场");
            marketKey[0] = PACKAGE_VIVO_MARKET;
            marketKey[1] = VIVO_MARKET_PAGE;
        } else if ("huawei".equals(manufacturer)) {
            LogUtils.i("跳huawei市场");
            marketKey[0] = PACKAGE_HUAWEI_MARKET;
            marketKey[1] = HUAWEI_MARKET_PAGE;
        } else if ("meizu".equals(manufacturer)) {
            LogUtils.i("跳meizu市场");
            marketKey[0] = PACKAGE_MEIZU_MARKET;
            marketKey[1] = MEIZU_MARKET_PAGE;
        } else {
            LogUtils.i("跳其他市场");
            // Replaces the empty array with getKeys' result, so the method returns null when no
            // known store is installed.
            marketKey = getKeys(context);
        }
        return marketKey;
    }

    /**
     * Probes the stores in the order written and takes the first one installed. For example, a
     * device with both the vivo and the 360 store gets the vivo pair, because vivo is checked
     * earlier. Moving a branch changes which store wins.
     */
    private static String[] getKeys(Context context) {
        String[] marketKey = new String[2];
        if (isPackageExist(context, PACKAGE_MI_MARKET)) {
            marketKey[0] = PACKAGE_MI_MARKET;
            marketKey[1] = MI_MARKET_PAGE;
        } else if (isPackageExist(context, PACKAGE_VIVO_MARKET)) {
            marketKey[0] = PACKAGE_VIVO_MARKET;
            marketKey[1] = VIVO_MARKET_PAGE;
        } else if (isPackageExist(context, PACKAGE_OPPO_MARKET)) {
            marketKey[0] = PACKAGE_OPPO_MARKET;
            marketKey[1] = OPPO_MARKET_PAGE;
        } else if (isPackageExist(context, PACKAGE_HUAWEI_MARKET)) {
            marketKey[0] = PACKAGE_HUAWEI_MARKET;
            marketKey[1] = HUAWEI_MARKET_PAGE;
        } else if (isPackageExist(context, PACKAGE_ZTE_MARKET)) {
            marketKey[0] = PACKAGE_ZTE_MARKET;
            marketKey[1] = ZTE_MARKET_PAGE;
        } else if (isPackageExist(context, PACKAGE_COOL_MARKET)) {
            marketKey[0] = PACKAGE_COOL_MARKET;
            marketKey[1] = COOL_MARKET_PAGE;
        } else if (isPackageExist(context, PACKAGE_360_MARKET)) {
            marketKey[0] = PACKAGE_360_MARKET;
            marketKey[1] = PACKAGE_360_PAGE;
        } else if (isPackageExist(context, PACKAGE_MEIZU_MARKET)) {
            marketKey[0] = PACKAGE_MEIZU_MARKET;
            marketKey[1] = MEIZU_MARKET_PAGE;
        } else if (isPackageExist(context, PACKAGE_TENCENT_MARKET)) {
            marketKey[0] = PACKAGE_TENCENT_MARKET;
            marketKey[1] = TENCENT_MARKET_PAGE;
        } else if (isPackageExist(context, PACKAGE_ALI_MARKET)) {
            marketKey[0] = PACKAGE_ALI_MARKET;
            marketKey[1] = ALI_MARKET_PAGE;
        } else if (isPackageExist(context, PACKAGE_WANDOUJIA_MARKET)) {
            marketKey[0] = PACKAGE_WANDOUJIA_MARKET;
            marketKey[1] = WANDOUJIA_MARKET_PAGE;
        } else if (isPackageExist(context, PACKAGE_UCWEB_MARKET)) {
            marketKey[0] = PACKAGE_UCWEB_MARKET;
            marketKey[1] = UCWEB_MARKET_PAGE;
        }
        // TextUtils.isEmpty also returns true for null, which is the slot's value when no branch
        // matched. The method then returns null rather than an array of nulls.
        if (TextUtils.isEmpty(marketKey[0])) {
            return null;
        }
        return marketKey;
    }

    /**
     * Looks up this app's own package through PackageManager and returns its packageName. Returns
     * null if the lookup throws NameNotFoundException.
     */
    public static String getPackageName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    //是否安装某个应用
    public static boolean isPackageExist(Context ct, String pkgName) {
        PackageManager pm = ct.getPackageManager();
        // An intent that names only a package matches the activities of that package. A package
        // with no activities therefore counts as not installed.
        Intent mIntent = new Intent().setPackage(pkgName);
        List<ResolveInfo> apps = pm.queryIntentActivities(mIntent, PackageManager.GET_INTENT_FILTERS);
        // A null or empty result means nothing matched.
        if (apps != null && apps.size() >= 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否存在处理意图的activity
     */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        // Returns true when at least one activity can handle the intent. Callers can check this
        // before startActivity to avoid launching an intent that nobody handles.
        final PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                PackageManager.GET_ACTIVITIES);
        return list.size() > 0;
    }


}
