/*
 * Concrete presenter for the web screen; it only hands its view to its base class.
 */
package com.jallebex.dxdangjian.ui.web;

import site.chniccs.basefrm.base.BaseView;

public class WebPresenter extends WebContract.WebPresenterBase {

    public WebPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void start() {

    }
}
