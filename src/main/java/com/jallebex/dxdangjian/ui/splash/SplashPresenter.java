/*
 * Decides at launch whether to open the main screen or the login screen. It reads and decrypts the
 * saved token, and an empty token goes straight to login. Otherwise it clears the session and asks
 * the server for the user behind the token. A returned user is stored with the token and the main
 * screen opens after three seconds, while a reply without data sends the user to login. Network
 * trouble shows a dialog whose retry repeats the token login and whose exit closes the activity.
 */
package com.jallebex.dxdangjian.ui.splash;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.entity.GetUserInfoByTokenResult;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;
import com.jallebex.dxdangjian.util.SdkInitializer;

import rx.Observable;
import rx.functions.Action1;

import java.util.concurrent.TimeUnit;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.listener.OnDialogClickListener;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.NetworkUtils;
import site.chniccs.basefrm.utils.SpUtils;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.utils.ToastUtils;
import site.chniccs.basefrm.widget.MessageDialog;

public class SplashPresenter extends SplashContract.SplashPresenterBase implements OnDialogClickListener {

    /**
     * Kept after checkLogin so a retry from the dialog can reuse it.
     */
    private String token;

    public SplashPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        checkLogin();
    }

    private void checkLogin() {
        token = SpUtils.getString(BaseApp.getApp(), "dj_token");
        token = SdkInitializer.decrypt("dangjian", token, activity);
        // An empty token skips the server call entirely.
        if (StringUtils.isEmpty(token)) {
            view.navigateToLogin();
        } else {
            // The session is cleared before the token login and is filled again only from a reply
            // that has data.
            UserSession.clearUser();
            loginByToken(token);
        }
    }

    private void loginByToken(String token) {
        addSubscription(new ApiRequest().getService().getUserInfoByToken("tokenlogin", token)
                .compose(RxSchedulers.applySchedulers()).subscribe(new ResultObserver<GetUserInfoByTokenResult>(activity) {
                    @Override
                    public void onStart() {
                        // Checked before the request runs. With no network it shows the toast and
                        // the dialog, then unsubscribes, so this attempt yields no result and a
                        // retry starts a new one.
                        if (!NetworkUtils.isNetworkAvailable(activity)) {
                            ToastUtils.show(BaseApp.getApp(), "当前网络不可用，请检查网络情况");
                            showNetworkErrorDialog();
                            unsubscribe();
                        }
                    }

                    @Override
                    public void onNext(GetUserInfoByTokenResult result) {
                        super.onNext(result);
                        if (result.getData() != null) {
                            UserSession.setUserAndToken(result.getData(), token);
                            // The user and token are stored first, then a three-second timer
                            // triggers navigation to the main screen.
                            delayToMain();
                        } else {
                            view.navigateToLogin();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request shows the same retry dialog as a missing network.
                        showNetworkErrorDialog();
                    }
                }));
    }

    private void delayToMain() {
        addSubscription(Observable.timer(3, TimeUnit.SECONDS).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                view.navigateToMain();
            }
        }));
    }

    private void showNetworkErrorDialog() {
        new MessageDialog.Builder()
                .setMessage("请检查网络情况，并重试")
                .setBtnRight("重试").setBtnLeft("退出").setDismissOnClickBtn(true)
                .setListener(this).build(activity).show();
    }

    @Override
    public void onRightClick() {
        // Each retry adds a fresh subscription that uses the same stored token.
        loginByToken(token);
    }

    @Override
    public void onLeftClick() {
        // Exit closes the splash screen without opening the login or main screen.
        activity.finish();
    }
}
