/*
 * The concrete presenter of the 两学一做 page, built with its view.
 */
package com.jallebex.dxdangjian.ui.lxyz;

import site.chniccs.basefrm.base.BaseView;

public class LxyzPresenterImpl extends LxyzContract.LxyzPresenter {
    public LxyzPresenterImpl(BaseView view) {
        super(view);
    }
}
