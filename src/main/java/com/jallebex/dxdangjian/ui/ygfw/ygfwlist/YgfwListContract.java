/*
 * Pairs the tab-host screen's view and presenter types; neither declares methods beyond the base
 * framework types.
 */
package com.jallebex.dxdangjian.ui.ygfw.ygfwlist;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface YgfwListContract {
    interface View2 extends BaseView {
    }

    abstract class Presenter extends BasePresenter<View2> {
        public Presenter(BaseView view) {
            super(view);
        }
    }
}
