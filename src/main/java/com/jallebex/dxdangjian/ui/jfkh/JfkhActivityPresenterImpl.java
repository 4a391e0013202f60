package com.jallebex.dxdangjian.ui.jfkh;

import site.chniccs.basefrm.base.IView;

public class JfkhActivityPresenterImpl extends JfkhActivityContract.JfkhActivityPresenter {


    public JfkhActivityPresenterImpl(IView view) {
        super(view);
    }

    /**
     * Nothing to start, because the activity loads no data itself.
     */
    @Override
    public void start() {

    }
}
