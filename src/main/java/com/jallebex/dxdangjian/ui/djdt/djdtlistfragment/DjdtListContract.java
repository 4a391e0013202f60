/*
 * Pairs a list view with a presenter: the presenter requests one page of items of a given type,
 * and the view receives them to replace or extend its list, or only stops its load-more footer.
 */
package com.jallebex.dxdangjian.ui.djdt.djdtlistfragment;

import com.jallebex.dxdangjian.entity.DjdtListResult;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface DjdtListContract {

    interface DjdtListView extends BaseView {
        void showItems(ArrayList<DjdtListResult.Item> items, boolean loadMore);

        void finishLoadMore();

    }

    abstract class AbstractDjdtListPresenter extends BasePresenter<DjdtListView> {
        public AbstractDjdtListPresenter(BaseView bv) {
            super(bv);
        }

        /**
         * A loadMore of false means a first load that replaces the list; true means the items are
         * appended.
         */
        public abstract void requestList(int page, int type, boolean loadMore);

    }
}
