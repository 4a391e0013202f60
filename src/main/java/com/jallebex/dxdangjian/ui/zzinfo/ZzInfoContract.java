/*
 * Declares the summary screen's view callbacks and its one presenter call, loadGroupInfo, whose
 * network results lead to showDesc, showHbgbxx and showBzhjs.
 */
package com.jallebex.dxdangjian.ui.zzinfo;

import java.util.Map;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface ZzInfoContract {

    interface ZzInfoView extends BaseView {

        void showHbgbxx();

        void showDesc(Map<String, String> data);

        void showBzhjs(boolean flag);
    }

    abstract class ZzInfoPresenter extends BasePresenter<ZzInfoView> {

        public ZzInfoPresenter(BaseView v) {
            super(v);
        }

        public abstract void loadGroupInfo(String dpId);
    }
}
