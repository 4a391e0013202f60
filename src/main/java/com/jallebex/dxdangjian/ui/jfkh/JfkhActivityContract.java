package com.jallebex.dxdangjian.ui.jfkh;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.IView;

public interface JfkhActivityContract {
    /**
     * An empty contract: the activity gets no callbacks from its presenter.
     */
    interface JfkhActivityView extends IView {

    }

    abstract class JfkhActivityPresenter extends BasePresenter<JfkhActivityView> {

        public JfkhActivityPresenter(IView view) {
            super(view);
        }

    }
}
