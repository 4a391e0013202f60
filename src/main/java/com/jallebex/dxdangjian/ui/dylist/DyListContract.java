/*
 * Connects the list view and its presenter. loadList takes ready-built request parameters plus a
 * flag saying whether the result is appended. The view gets the same flag back in showDyList, and
 * is told to end its footer through stopLoadMore.
 */
package com.jallebex.dxdangjian.ui.dylist;

import com.jallebex.dxdangjian.entity.DyListResult;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface DyListContract {
    interface DyListView extends BaseView {
        void showDyList(ArrayList<DyListResult.TableBean> dyList, boolean isAddList);

        void stopLoadMore();
    }

    abstract class DyListBasePresenter extends BasePresenter<DyListView> {
        public DyListBasePresenter(BaseView view) {
            super(view);
        }

        public abstract void loadList(HashMap<String, String> params, boolean isAddList);
    }
}
