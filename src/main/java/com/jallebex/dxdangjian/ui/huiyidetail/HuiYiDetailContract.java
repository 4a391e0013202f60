/*
 * Pairs a view that receives the raw meeting items to build tabs from with a presenter whose
 * loadHuiYiList takes the department id, year and month as strings.
 */
package com.jallebex.dxdangjian.ui.huiyidetail;

import com.jallebex.dxdangjian.entity.ZthdrListResult;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface HuiYiDetailContract {

    public interface HuiYiDetailContractView extends BaseView {
        void showTabs(ArrayList<ZthdrListResult.Item> list);
    }

    public abstract class HuiYiDetailContractPresenter extends BasePresenter<HuiYiDetailContractView> {

        public HuiYiDetailContractPresenter(BaseView view) {
            super(view);
        }

        /**
         * The activity passes "-1" for any intent extra it did not receive.
         */
        public abstract void loadHuiYiList(String dpid, String year, String month);
    }
}
