/*
 * Pairs an empty view interface with a presenter base typed to it, so quarter-work code shares
 * only BaseView and BasePresenter behavior.
 */
package com.jallebex.dxdangjian.ui.gzjd.quarterwork;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface QuarterWorkContract {
    interface QuarterWorkView extends BaseView {
    
    }
    
    abstract class QuarterWorkBasePresenter extends BasePresenter<QuarterWorkView> {
        
        public QuarterWorkBasePresenter(BaseView iBaseView) {
            super(iBaseView);
        }
    
    }
}
