package com.jallebex.dxdangjian.ui.gzjdinfo;

import site.chniccs.basefrm.base.BaseView;

/**
 * Concrete GzjdInfo presenter that only passes the view to its base and does nothing on destroy.
 */
public class GzjdInfoPresenterImpl extends GzjdInfoContract.GzjdInfoPresenter {
    public GzjdInfoPresenterImpl(BaseView view) {
        super(view);
    }

    @Override
    public void onDestroy() {

    }
}
