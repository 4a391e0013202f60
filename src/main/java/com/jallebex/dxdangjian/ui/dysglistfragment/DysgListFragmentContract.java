package com.jallebex.dxdangjian.ui.dysglistfragment;

import com.jallebex.dxdangjian.entity.DysgListResult;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface DysgListFragmentContract {

    interface DysgListFragmentView extends BaseView{

        /**
         * isLoadMore true appends items as the next page; false replaces the whole list.
         */
        void showItems(ArrayList<DysgListResult.Item> items, boolean isLoadMore);
        void hideLoadMore();
    }


    abstract class AbstractDysgListFragmentPresenter extends BasePresenter<DysgListFragmentView>{

        public AbstractDysgListFragmentPresenter(BaseView view) {
            super(view);
        }

        /**
         * page is the last loaded page. With isLoadMore true the next page is requested. type
         * selects which list is loaded.
         */
        public abstract void loadData(int page,boolean isLoadMore,int type);
    }
}
