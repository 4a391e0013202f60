/*
 * Pairs the own-posts list view with its presenter: the presenter fetches pages and deletes a post
 * by id. The view shows items, stops its load-more footer, or removes the item it picked for
 * deletion.
 */
package com.jallebex.dxdangjian.ui.djdt.djdtmywritelist;

import com.jallebex.dxdangjian.entity.DjdtListResult;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface MyWriteListContract {

    interface MyWriteListView extends BaseView {
        void showItems(ArrayList<DjdtListResult.Item> items, boolean loadMore);

        void finishLoadMore();

        void removeItem();

    }

    abstract class AbstractMyWriteListPresenter extends BasePresenter<MyWriteListView> {
        public AbstractMyWriteListPresenter(BaseView bv) {
            super(bv);
        }

        public abstract void requestList(int page, boolean loadMore);

        public abstract void deleteItem(String markid);
    }
}
