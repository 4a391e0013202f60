/*
 * Presenter for the quarter-work screen; start is empty, so it loads nothing and keeps no state.
 */
package com.jallebex.dxdangjian.ui.gzjd.quarterwork;

import site.chniccs.basefrm.base.BaseView;

public class QuarterWorkPresenter extends QuarterWorkContract.QuarterWorkBasePresenter {
    
    public QuarterWorkPresenter(BaseView iBaseView) {
        super(iBaseView);
    }
    
    @Override
    public void start() {
    
    }
}
