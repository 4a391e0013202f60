/*
 * Presenter for the tab-host screen; it passes the view to its base and has nothing to release on
 * destroy.
 */
package com.jallebex.dxdangjian.ui.ygfw.ygfwlist;

import site.chniccs.basefrm.base.BaseView;

public class YgfwListPresenter extends YgfwListContract.Presenter {

    public YgfwListPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void onDestroy() {

    }
}
