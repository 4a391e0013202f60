/*
 * Presenter for the tab-host screen; it passes the view to its base and has nothing to release on
 * destroy.
 */
package com.jallebex.dxdangjian.ui.wjtzlist;

import site.chniccs.basefrm.base.BaseView;

public class WjtzListPresenter extends WjtzListContract.Presenter {

    public WjtzListPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void onDestroy() {

    }
}
