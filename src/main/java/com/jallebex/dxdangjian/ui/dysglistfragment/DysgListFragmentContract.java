package com.jallebex.dxdangjian.ui.dysglistfragment;

import com.jallebex.dxdangjian.entity.DysgListResult;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface DysgListFragmentContract {

    interface DysgListFragmentView extends BaseView{

        /**
         * haveMore true appends items as the next page; false replaces the whole list.
         */
        void showItems(ArrayList<DysgListResult.Item> items, boolean haveMore);
        void hideLoadMore();
    }


    abstract class AbstractDysgListFragmentPresenter extends BasePresenter<DysgListFragmentView>{

        public AbstractDysgListFragmentPresenter(BaseView view) {
            super(view);
        }

        /**
         * page is the last loaded page. With haveMore true the next page is requested. type
         * selects which list is loaded.
         */
        public abstract void loadData(int page,boolean haveMore,int type);
    }
}
