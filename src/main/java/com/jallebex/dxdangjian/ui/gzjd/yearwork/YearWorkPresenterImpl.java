package com.jallebex.dxdangjian.ui.gzjd.yearwork;

import site.chniccs.basefrm.base.BaseView;

/**
 * Concrete YearWork presenter that only passes the view to its base and does nothing on destroy.
 */
public class YearWorkPresenterImpl extends YearWorkContract.YearWorkPresenter {
    public YearWorkPresenterImpl(BaseView view) {
        super(view);
    }

    @Override
    public void onDestroy() {

    }
}
