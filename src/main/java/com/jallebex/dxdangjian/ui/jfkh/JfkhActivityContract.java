/*
 * Pairs the tab host's view and presenter types; neither adds methods, so the contract only ties
 * the presenter to its view type.
 */
package com.jallebex.dxdangjian.ui.jfkh;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface JfkhActivityContract {
    interface JfkhActivityView extends BaseView {

    }

    abstract class JfkhActivityPresenter extends BasePresenter<JfkhActivityView> {

        public JfkhActivityPresenter(BaseView view) {
            super(view);
        }

    }
}
