package com.jallebex.dxdangjian.ui.dysglist;

import site.chniccs.basefrm.base.IView;

/**
 * Presenter for the tab host. start does nothing because each tab loads its own data.
 */
public class DysgListPresenter extends DysgListContract.AbstractDysgListPresenter {

    public DysgListPresenter(IView view) {
        super(view);
    }

    @Override
    public void start() {

    }
}
