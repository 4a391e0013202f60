/*
 * Application subclass that stores itself in a static field at creation so getApp can return it,
 * then accepts privacy, creates the user session and initializes an SDK.
 */
package com.jallebex.dxdangjian.base;

import android.app.Application;

import com.jallebex.dxdangjian.util.SdkInitializer;

public class BaseApp extends Application {
    private static Application instance;

    public static Application getApp() {
        return instance;
    }

    private void initLibs() {
        PrivacyManager.acceptPrivacy();
        UserSession.init();

        SdkInitializer.init("Sample Co","SampleApp","China");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // From here on, getApp returns this instance rather than null.
        instance = this;
        com.c.a.a_2.a(this);
        initLibs();
    }


}
