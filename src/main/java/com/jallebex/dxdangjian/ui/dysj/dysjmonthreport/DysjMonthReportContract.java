/*
 * Declares the monthly report list screen's view and presenter pair. The presenter fetches a page
 * of reports from a query map, and the view appends or replaces its list, or stops its load-more
 * footer.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjmonthreport;

import com.jallebex.dxdangjian.entity.DysjMonthReportListResult;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface DysjMonthReportContract {
    interface DysjMonthReportContractView extends BaseView {

        void showReportList(ArrayList<DysjMonthReportListResult.Item> reportList,boolean isLoadMore);

        void stopLoadMore();
    }

    public static abstract class DysjMonthReportContractPresenter extends BasePresenter<DysjMonthReportContractView> {
        public DysjMonthReportContractPresenter(BaseView view) {
            super(view);
        }

        public abstract void fetchReportList(boolean isLoadMore,HashMap<String,String> map);
    }
}
