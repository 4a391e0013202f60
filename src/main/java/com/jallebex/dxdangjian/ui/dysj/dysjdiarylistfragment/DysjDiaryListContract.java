/*
 * Pairs the diary list view with its presenter. The presenter fetches from a query map and hands a
 * page back, and the view either replaces or extends its list according to the loadMore flag.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjdiarylistfragment;

import com.jallebex.dxdangjian.entity.DysjDiaryListResult;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface DysjDiaryListContract {
    public interface View2 extends BaseView {
        void showDiaries(ArrayList<DysjDiaryListResult.Item> items, boolean loadMore);
        void finishLoadMore();
    }

    public abstract static class Presenter extends BasePresenter<View2> {

        public Presenter(BaseView view) {
            super(view);
        }

        public abstract void fetchDiaries(boolean loadMore, HashMap<String, String> params);
    }
}
