/*
 * Contract between the paged list fragment and its presenter: the presenter exposes loadData, and
 * the view gets results through showList or ends a load-more through finishLoadMore.
 */
package com.jallebex.dxdangjian.ui.hbgbinfofragment;

import com.jallebex.dxdangjian.entity.HbgbInfoResult;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface HbgbInfoFragmentContract {

    interface HbgbInfoFragmentView extends BaseView {
        void showList(ArrayList<HbgbInfoResult.ResultBean> result, boolean isLoadMore);

        void finishLoadMore();
    }

    abstract class HbgbInfoFragmentPresenter extends BasePresenter<HbgbInfoFragmentView> {

        public HbgbInfoFragmentPresenter(BaseView view) {
            super(view);
        }

        /**
         * type picks the server msgtype, isLoadMore chooses append over replace, and params
         * carries the request fields the view built.
         */
        public abstract void loadData(int type, final boolean isLoadMore, HashMap<String, String> params);

    }

}
