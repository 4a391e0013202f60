/*
 * Contract for the list tab: the view gets loadData's rows through showList, and loadData takes
 * the code that selects which organization is fetched.
 */
package com.jallebex.dxdangjian.ui.jfkhdyfragment;

import com.jallebex.dxdangjian.entity.DyJfListResult;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface JfkhdyContract {
    interface JfkhdyView extends BaseView {
        /**
         * Receives the rows to display; the fragment keeps this list so that item clicks can
         * toggle its rows.
         */
        void showList(ArrayList<DyJfListResult.Item> items);
    }

    abstract class JfkhdyPresenter extends BasePresenter<JfkhdyView> {

        public JfkhdyPresenter(BaseView view) {
            super(view);
        }

        public abstract void loadData(String orgCode);
    }
}
