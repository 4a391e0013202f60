/*
 * Declares the detail screen's presenter and view types; neither adds methods to its base, so they
 * carry nothing beyond BasePresenter and BaseView.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjdetail;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface DysjDetailContract {
    abstract class DysjDetailBasePresenter extends BasePresenter<DysjDetailView> {
        public DysjDetailBasePresenter(BaseView v) {
            super(v);
        }
    }

    interface DysjDetailView extends BaseView {
    }
}
