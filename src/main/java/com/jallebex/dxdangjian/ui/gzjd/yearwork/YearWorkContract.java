/*
 * Declares the empty YearWork view interface and the abstract presenter base, pairing them through
 * BasePresenter's type parameter.
 */
package com.jallebex.dxdangjian.ui.gzjd.yearwork;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface YearWorkContract {

    interface YearWorkView extends BaseView {

    }

    abstract class YearWorkPresenter extends BasePresenter<YearWorkView> {

        public YearWorkPresenter(BaseView view) {
            super(view);
        }
    }

}
