/*
 * Declares the empty GzjdInfo view interface and the abstract presenter base, linked through
 * BasePresenter's type parameter.
 */
package com.jallebex.dxdangjian.ui.gzjdinfo;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface GzjdInfoContract {

    interface GzjdInfoView extends BaseView {

    }

    abstract class GzjdInfoPresenter extends BasePresenter<GzjdInfoView> {

        public GzjdInfoPresenter(BaseView view) {
            super(view);
        }
    }

}
