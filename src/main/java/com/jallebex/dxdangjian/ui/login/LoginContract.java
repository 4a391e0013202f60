package com.jallebex.dxdangjian.ui.login;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

/**
 * Contract for signing in: a code is asked for the user id, then the id and the code sign in.
 */
public interface LoginContract {

    interface LoginView extends BaseView {

        void onCodeSent();

        void navigateToMain();
    }

    abstract class LoginPresenter extends BasePresenter<LoginView> {

        public LoginPresenter(BaseView view) {
            super(view);
        }

        public abstract void sendCode(String userid);

        public abstract void login(String userid, String code);
    }
}
