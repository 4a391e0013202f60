package com.jallebex.dxdangjian.util;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.jallebex.dxdangjian.ui.login.LoginActivity;

import site.chniccs.basefrm.base.BaseActivity;

/**
 * Opens the login screen and finishes the caller.
 */
public class LoginNavigator {

    /**
     * Used when the server reports the token invalid: every screen of the old session is closed.
     */
    public static void launchLogin(BaseActivity activity) {
        launchLogin(activity, true);
    }

    /**
     * clearTask closes every other screen of the task too, so back does not return to them.
     */
    public static void launchLogin(FragmentActivity activity, boolean clearTask) {
        Intent intent = new Intent(activity, LoginActivity.class);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
