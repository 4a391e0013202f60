/*
 * Contract for the tab host screen: a view with no extra methods and a presenter that adds nothing
 * to the base presenter.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjlist;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface DysjListContract {
    public interface View2 extends BaseView {

    }

    public abstract static class Presenter extends BasePresenter<View2> {
        public Presenter(BaseView view) {
            super(view);
        }
    }
}
