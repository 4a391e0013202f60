/*
 * Concrete presenter for this screen; it only hands its view to the contract's base class.
 */
package com.jallebex.dxdangjian.ui.tsdj;

import site.chniccs.basefrm.base.BaseView;

public class TsdjPresenter extends TsdjContract.TsdjPresenterBase {

    public TsdjPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void start() {

    }
}
