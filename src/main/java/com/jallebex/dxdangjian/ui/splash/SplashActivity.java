/*
 * Splash screen that shows its layout and leaves the choice of destination to SplashPresenter.
 * Each navigation method opens the main or login screen and finishes this one, so Back does not
 * return here.
 */
package com.jallebex.dxdangjian.ui.splash;

import android.content.Intent;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.ui.login.LoginActivity;
import com.jallebex.dxdangjian.ui.main.MainActivity;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;

public class SplashActivity extends BaseActivity<SplashContract.SplashPresenterBase> implements SplashContract.SplashView {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected IPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    protected void initView() {

    }


    @Override
    public void navigateToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void navigateToLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
