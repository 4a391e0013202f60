/*
 * Both getters share one lookup of the app's own package info with no extra flags; a missing
 * package is caught there and turned into null.
 */
package com.jallebex.dxdangjian.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed version, read from the PackageManager. An unreadable package gives 0 and "".
 */
public class AppVersionUtil {

    public static int getVersionCode(Activity activity) {
        PackageInfo info = packageInfo(activity);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // versionName can itself be null, so a failed lookup and an unset name both give "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
