/*
 * Declares how a home tab's presenter and view talk to each other. The presenter receives a page
 * number through loadData. It answers with exactly one of the three show methods, which each take
 * the item list for that page.
 */
package com.jallebex.dxdangjian.ui.hometab;

import com.jallebex.dxdangjian.entity.DjdtResult;
import com.jallebex.dxdangjian.entity.WjtzResult;
import com.jallebex.dxdangjian.entity.XxjyResult;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface HomeTabContract {
    interface View2 extends BaseView {
        void showDjdtList(ArrayList<DjdtResult.Item> items);

        void showXxjyList(ArrayList<XxjyResult.Item> items);

        void showWjtzList(ArrayList<WjtzResult.Item> items);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(BaseView view) {
            super(view);
        }

        /**
         * page selects which list to fetch; HomeTabPresenter handles 0, 1 and 2 and ignores any
         * other value.
         */
        public abstract void loadData(int page);
    }
}
