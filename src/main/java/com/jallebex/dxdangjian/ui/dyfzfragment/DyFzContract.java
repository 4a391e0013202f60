/*
 * Defines the contract between the member list screen and its presenter. The presenter's loadList
 * fetches a page and reports back through showList, or through hideLoadMore to stop the load-more
 * footer.
 */
package com.jallebex.dxdangjian.ui.dyfzfragment;

import com.jallebex.dxdangjian.entity.DyFzListResult;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface DyFzContract {
    interface DyFzView extends BaseView {
        /**
         * When isLoadMore is true the records are appended to the list; when it is false they
         * replace it.
         */
        void showList(ArrayList<DyFzListResult.ResultBean> records, boolean isLoadMore);

        void hideLoadMore();
    }

    abstract class DyFzBasePresenter extends BasePresenter<DyFzContract.DyFzView> {

        public DyFzBasePresenter(BaseView view) {
            super(view);
        }

        public abstract void loadList(int listType, boolean isLoadMore, HashMap<String, String> map);
    }
}
