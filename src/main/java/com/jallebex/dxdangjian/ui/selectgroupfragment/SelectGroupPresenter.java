/*
 * Presenter for the group-selection view: start does nothing, and the constructor only passes the
 * view up.
 */
package com.jallebex.dxdangjian.ui.selectgroupfragment;

import site.chniccs.basefrm.base.BaseView;

public class SelectGroupPresenter extends SelectGroupContract.SelectGroupBasePresenter {
    public SelectGroupPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void start() {

    }
}
