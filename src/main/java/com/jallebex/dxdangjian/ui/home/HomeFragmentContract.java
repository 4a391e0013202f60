/*
 * Declares the view and presenter pair for the home fragment; neither side adds any methods beyond
 * its base types.
 */
package com.jallebex.dxdangjian.ui.home;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface HomeFragmentContract {

    interface View2 extends BaseView {

    }

    /**
     * Keeps the view type generic as View2 so the presenter's view is typed to this contract.
     */
    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(BaseView view) {
            super(view);
        }
    }
}
