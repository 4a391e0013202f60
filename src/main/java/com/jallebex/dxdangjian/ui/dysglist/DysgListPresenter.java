/*
 * Concrete presenter for the tab host activity, and its start hook is empty.
 */
package com.jallebex.dxdangjian.ui.dysglist;

import site.chniccs.basefrm.base.BaseView;

public class DysgListPresenter extends DysgListContract.AbstractDysgListPresenter {

    public DysgListPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void start() {

    }
}
