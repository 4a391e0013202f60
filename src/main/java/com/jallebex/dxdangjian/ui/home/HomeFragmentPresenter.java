/*
 * Presenter for the home fragment; it loads no data, and its onDestroy has nothing to release.
 */
package com.jallebex.dxdangjian.ui.home;

import site.chniccs.basefrm.base.BaseView;

public class HomeFragmentPresenter extends HomeFragmentContract.Presenter {
    public HomeFragmentPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void onDestroy() {

    }
}
