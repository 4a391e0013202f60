/*
 * Concrete presenter for the tab screen; onDestroy has nothing to release.
 */
package com.jallebex.dxdangjian.ui.dyfz;

import site.chniccs.basefrm.base.BaseView;

public class DyFzPresenter extends DyFzContract.DyFzBasePresenter {

    public DyFzPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void onDestroy() {

    }
}
