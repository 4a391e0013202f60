/*
 * Pairs the group-selection view, which adds nothing to BaseView, with an abstract presenter base
 * typed to that view.
 */
package com.jallebex.dxdangjian.ui.selectgroupfragment;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface SelectGroupContract {
    interface SelectGroupView extends BaseView {
    }

    abstract class SelectGroupBasePresenter extends BasePresenter<SelectGroupView> {
        public SelectGroupBasePresenter(BaseView view) {
            super(view);
        }
    }
}
