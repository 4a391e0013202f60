/*
 * Contract for the tab list screen: a presenter base typed to a view interface that adds no
 * methods.
 */
package com.jallebex.dxdangjian.ui.djdt.djdtlist;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface DjdtListContract {
    abstract class Presenter extends BasePresenter<View2> {
        public Presenter(BaseView view) {
            super(view);
        }
    }

    interface View2 extends BaseView {}
}
