/*
 * Defines the pairing for a paged list screen: the presenter's loadData takes a request parameter
 * map and an append flag, and answers through showItems with the same flag, or through
 * finishLoadMore when an appended page ends.
 */
package com.jallebex.dxdangjian.ui.ygfw.ygfwlistfragment;

import com.jallebex.dxdangjian.entity.YgfwListResult;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface YgfwListContract {
    interface ViewCallback extends BaseView{
        void showItems(ArrayList<YgfwListResult.Item> items, boolean isAppend);

        void finishLoadMore();
    }

    abstract class Presenter extends BasePresenter<ViewCallback>{
        public Presenter(BaseView view) {
            super(view);
        }

        public abstract void loadData(boolean isAppend, HashMap<String, String> params);
    }
}
