package com.jallebex.dxdangjian.ui.gzjd.monthwork;

import site.chniccs.basefrm.base.IBaseView;

public class MonthWorkPresenter extends MonthWorkContract.MonthWorkBasePresenter {
    
    public MonthWorkPresenter(IBaseView iBaseView) {
        super(iBaseView);
    }
    
    /**
     * Nothing to set up; the view declares no methods to drive.
     */
    @Override
    public void init() {
    
    }
}
