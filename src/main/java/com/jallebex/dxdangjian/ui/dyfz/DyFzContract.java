/*
 * Pairs the tab screen's view and presenter types; neither adds anything to its base.
 */
package com.jallebex.dxdangjian.ui.dyfz;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface DyFzContract {
    interface DyFzView extends BaseView {
    }

    abstract class DyFzBasePresenter extends BasePresenter<DyFzView> {
        public DyFzBasePresenter(BaseView view) {
            super(view);
        }
    }
}
