/*
 * Pairs the splash view's two navigation calls with a presenter base whose start does nothing
 * unless a subclass overrides it.
 */
package com.jallebex.dxdangjian.ui.splash;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface SplashContract {


    interface SplashView extends BaseView {
        void navigateToMain();
        void navigateToLogin();

    }


    abstract class SplashPresenterBase extends BasePresenter<SplashView> {
        public SplashPresenterBase(BaseView view) {
            super(view);
        }

        @Override
        public void start() {

        }

    }
}
