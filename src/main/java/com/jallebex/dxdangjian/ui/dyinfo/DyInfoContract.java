/*
 * Defines the contract for the organization summary screen. The presenter's loadTotal fetches
 * totals for an organization id and hands the data to the view through showTotal.
 */
package com.jallebex.dxdangjian.ui.dyinfo;

import com.jallebex.dxdangjian.entity.GroupDyTotalResult;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface DyInfoContract {
    interface DyInfoView extends BaseView {
        void showTotal(GroupDyTotalResult.Data result);
    }

    abstract class DyInfoBasePresenter extends BasePresenter<DyInfoContract.DyInfoView> {

        public DyInfoBasePresenter(BaseView view) {
            super(view);
        }

        public abstract void loadTotal(String dpId);
    }
}
