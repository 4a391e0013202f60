/*
 * Presenter for the tab host with no behavior of its own; onDestroy does nothing.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjlist;

import site.chniccs.basefrm.base.BaseView;

public class DysjListPresenter extends DysjListContract.Presenter {
    public DysjListPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void onDestroy() {

    }
}
