/*
 * Runs the two sign-in requests. Each builds its call from ApiRequest's service, applies
 * RxSchedulers.applySchedulers, subscribes a ResultObserver tied to the activity, and registers
 * the subscription through addSubscription. On a reply, onNext runs ResultObserver's own handling
 * first and then reports to the view; a successful sign-in also stores the token and sets the
 * session before navigating.
 */
package com.jallebex.dxdangjian.ui.login;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.entity.LoginResult;
import com.jallebex.dxdangjian.entity.base.BaseResult;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;
import com.jallebex.dxdangjian.util.SdkInitializer;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.SpUtils;

public class LoginPresenterImpl extends LoginContract.LoginPresenter {

    public LoginPresenterImpl(BaseView view) {
        super(view);
    }

    @Override
    public void sendCode(String userid) {
        addSubscription(new ApiRequest().getService().loginByUserId("sendcode", userid)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<BaseResult>(activity) {
                    @Override
                    public void onNext(BaseResult result) {
                        super.onNext(result);
                        view.onCodeSent();
                    }
                }));
    }

    @Override
    public void login(String userid, String code) {
        // Sends the user id and code with the action string login; the reply is read as a
        // LoginResult to get its user and token.
        addSubscription(new ApiRequest().getService().login("login", userid, code)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<LoginResult>(activity) {
                    @Override
                    public void onNext(LoginResult result) {
                        super.onNext(result);
                        // The token is kept encrypted, as SplashPresenter decrypts it on the next start.
                        SpUtils.put(BaseApp.getApp(), "dj_token",
                                SdkInitializer.encrypt("dangjian", result.getToken(), activity));
                        // Set before navigateToMain, so the user and token are in UserSession by
                        // the time MainActivity starts.
                        UserSession.setUserAndToken(result.getData(), result.getToken());
                        view.navigateToMain();
                    }
                }));
    }
}
