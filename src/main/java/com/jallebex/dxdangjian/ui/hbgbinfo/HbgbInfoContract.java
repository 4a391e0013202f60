/*
 * Declares the empty HbgbInfo view interface and the abstract presenter base, joined through
 * BasePresenter's type parameter.
 */
package com.jallebex.dxdangjian.ui.hbgbinfo;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface HbgbInfoContract {

    interface HbgbInfoView extends BaseView {

    }

    abstract class HbgbInfoPresenter extends BasePresenter<HbgbInfoView> {

        public HbgbInfoPresenter(BaseView view) {
            super(view);
        }
    }

}
