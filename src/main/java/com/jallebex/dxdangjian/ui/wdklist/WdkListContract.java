/*
 * Declares what the list screen and its presenter exchange. loadItems(page, loadMore) is the only
 * request. The view receives results through setItems for the first load and appendItems for later
 * pages, and hideLoadMore stops the footer.
 */
package com.jallebex.dxdangjian.ui.wdklist;

import com.jallebex.dxdangjian.entity.WdkListResult;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface WdkListContract {
    interface WdkListView extends BaseView {

        void hideLoadMore();

        void appendItems(ArrayList<WdkListResult.Item> items);

        void setItems(ArrayList<WdkListResult.Item> items);
    }

    abstract class WdkListPresenterBase extends BasePresenter<WdkListView> {

        public WdkListPresenterBase(BaseView view) {
            super(view);
        }

        public abstract void loadItems(int page, boolean loadMore);
    }
}
