/*
 * Concrete presenter for the detail screen; it passes the view to its base and does no work on
 * destroy.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjdetail;

import site.chniccs.basefrm.base.BaseView;

public class DysjDetailPresenter extends DysjDetailContract.DysjDetailBasePresenter {
    public DysjDetailPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void onDestroy() {

    }
}
