package com.jallebex.dxdangjian.ui.lxyz;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

/**
 * View and presenter pair for the 两学一做 page; each tab loads its own list.
 */
public interface LxyzContract {

    interface LxyzView extends BaseView {

    }

    abstract class LxyzPresenter extends BasePresenter<LxyzView> {

        public LxyzPresenter(BaseView view) {
            super(view);
        }
    }
}
