/*
 * Pairs a presenter that loads one page from a parameter map with a view that either shows rows or
 * stops the load-more footer. The loadMore flag passes through unchanged, so the view knows
 * whether to append or replace.
 */
package com.jallebex.dxdangjian.ui.ddblist;

import com.jallebex.dxdangjian.entity.DyListResult;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface DdbListContract {

    abstract class DdbListPresenter extends BasePresenter<DdbListView> {
        public DdbListPresenter(BaseView view) {
            super(view);
        }

        public abstract void loadData(HashMap<String, String> params, boolean loadMore);
    }

    interface DdbListView extends BaseView {

        void showList(ArrayList<DyListResult.TableBean> tableBeans, boolean loadMore);

        void stopLoadMore();
    }
}
