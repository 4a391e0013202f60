/*
 * Declares the view and presenter pair for the Dysj list screen. The presenter fetches the DangWei
 * list and pages of the Dysj list, and the view receives each result or is told to stop its
 * load-more footer.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjlistfragment;

import com.jallebex.dxdangjian.entity.DangWeiListResult;
import com.jallebex.dxdangjian.entity.DysjListResult;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface DysjListContract {
    interface DysjListContractView extends BaseView {
        /**
         * When isLoadMore is true, the list is a further page to append; when it is false, the
         * list replaces the one shown.
         */
        void showDysjList(ArrayList<DysjListResult.Item> dysjList, boolean isLoadMore);

        void showDangWeiList(ArrayList<DangWeiListResult.Item> dangWeiList);

        void stopLoadMore();
    }

    public static abstract class DysjListContractPresenter extends BasePresenter<DysjListContractView> {
        public DysjListContractPresenter(BaseView view) {
            super(view);
        }

        public abstract void fetchDysjList(boolean isLoadMore,HashMap<String,String>map);

        public abstract void fetchDangWeiList();
    }
}
