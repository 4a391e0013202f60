/*
 * Presenter for the month-work screen; start is empty, so it loads nothing and keeps no state.
 */
package com.jallebex.dxdangjian.ui.gzjd.monthwork;

import site.chniccs.basefrm.base.BaseView;

public class MonthWorkPresenter extends MonthWorkContract.MonthWorkBasePresenter {
    
    public MonthWorkPresenter(BaseView iBaseView) {
        super(iBaseView);
    }
    
    @Override
    public void start() {
    
    }
}
