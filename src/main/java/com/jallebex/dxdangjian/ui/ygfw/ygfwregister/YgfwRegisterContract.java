/*
 * Pairs each presenter call with the view callback it leads to on the registration screen:
 * loadDetail ends in showDetail and register ends in showRegisterSuccess. The presenter receives
 * its view through the constructor.
 */
package com.jallebex.dxdangjian.ui.ygfw.ygfwregister;

import com.jallebex.dxdangjian.entity.YgfwResult;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface YgfwRegisterContract {

    interface YgfwRegisterView extends BaseView {

        void showDetail(YgfwResult.Item data);

        void showRegisterSuccess();
    }

    abstract class YgfwRegisterPresenter extends BasePresenter<YgfwRegisterView> {

        public YgfwRegisterPresenter(BaseView v) {
            super(v);
        }

        public abstract void loadDetail(String ygfwId);

        public abstract void register(String ygfwId, String name, String phone);
    }
}
