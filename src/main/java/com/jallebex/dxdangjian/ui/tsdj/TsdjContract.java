/*
 * Ties this screen's view and presenter types together. The view adds no methods to BaseView, and
 * the presenter base only passes its view up to BasePresenter.
 */
package com.jallebex.dxdangjian.ui.tsdj;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface TsdjContract {
    interface TsdjView extends BaseView {

    }

    public abstract class TsdjPresenterBase extends BasePresenter<TsdjView> {

        public TsdjPresenterBase(BaseView view) {
            super(view);
        }
    }
}
