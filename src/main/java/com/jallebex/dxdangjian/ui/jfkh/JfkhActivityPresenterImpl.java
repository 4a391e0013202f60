/*
 * Minimal presenter for the tab host: it passes the view to its base, and start does nothing.
 */
package com.jallebex.dxdangjian.ui.jfkh;

import site.chniccs.basefrm.base.BaseView;

public class JfkhActivityPresenterImpl extends JfkhActivityContract.JfkhActivityPresenter {


    public JfkhActivityPresenterImpl(BaseView view) {
        super(view);
    }

    @Override
    public void start() {

    }
}
