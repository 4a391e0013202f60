/*
 * Pairs an empty view interface with a presenter base typed to it, so month-work code shares only
 * BaseView and BasePresenter behavior.
 */
package com.jallebex.dxdangjian.ui.gzjd.monthwork;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface MonthWorkContract {
    interface MonthWorkView extends BaseView {
    
    }
    
    abstract class MonthWorkBasePresenter extends BasePresenter<MonthWorkView> {
        
        public MonthWorkBasePresenter(BaseView iBaseView) {
            super(iBaseView);
        }
    }
}
