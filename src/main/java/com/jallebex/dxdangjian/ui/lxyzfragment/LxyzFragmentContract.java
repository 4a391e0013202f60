package com.jallebex.dxdangjian.ui.lxyzfragment;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

/**
 * View and presenter pair for one 两学一做 tab. The rows are untyped: the tab's index decides
 * which list the presenter asks for and which holder the adapter builds.
 */
public interface LxyzFragmentContract {

    interface LxyzFragmentView extends BaseView {
        void showList(ArrayList rows, boolean isLoadMore);

        void hideLoadMore();
    }

    abstract class LxyzFragmentPresenter extends BasePresenter<LxyzFragmentView> {

        public LxyzFragmentPresenter(BaseView view) {
            super(view);
        }

        /**
         * type 0 主题党日, 1 学习教育, 2 月度工作, each for the unit dpid.
         */
        public abstract void loadList(int type, String dpid, int page, boolean isLoadMore);
    }
}
