package com.jallebex.dxdangjian.ui.hbgbinfo;

import site.chniccs.basefrm.base.BaseView;

/**
 * Concrete HbgbInfo presenter that only hands the view to its base and does nothing on destroy.
 */
public class HbgbInfoPresenterImpl extends HbgbInfoContract.HbgbInfoPresenter  {
    public HbgbInfoPresenterImpl(BaseView view) {
        super(view);
    }

    @Override
    public void onDestroy() {

    }
}
