package com.jallebex.dxdangjian.ui.wjtzlistfragment;

import com.jallebex.dxdangjian.entity.WjtzResult;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface WjtzListFragmentContract {
    interface View2 extends BaseView {
        void showItems(ArrayList<WjtzResult.Item> items, boolean isLoadMore);

        void finishLoadMore();
    }

    abstract class Presenter extends BasePresenter<View2> {
        public Presenter(BaseView view) {
            super(view);
        }

        /**
         * The fragment passes its page count and its tab index as type; isLoadMore
         * chooses between append and replace.
         */
        public abstract void loadList(int page, int type, boolean isLoadMore);
    }
}
