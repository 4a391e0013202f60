package com.jallebex.dxdangjian.ui.djdt.djdtlist;

import site.chniccs.basefrm.base.BaseView;

/**
 * This screen needs no presenter work, so start is empty.
 */
public class DjdtListPresenter extends DjdtListContract.Presenter {
    public DjdtListPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void start() {

    }
}
