package com.jallebex.dxdangjian.ui.dysj.dysjmonthreportdetail;

import com.jallebex.dxdangjian.entity.DysjMonthReportDetailResult;
import com.jallebex.dxdangjian.entity.DysjReportItemsResult;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseView;

public interface DysjMonthReportDetailContract {

    /**
     * The view side of the report detail screen, as called by the presenter.
     */
    interface View2 extends BaseView {
        void showDetail(DysjMonthReportDetailResult.Data.ObjectBean result, ArrayList<DysjReportItemsResult.Item> items);
        void hideAuditButton();
    }

    abstract class BasePresenter extends site.chniccs.basefrm.base.BasePresenter<View2> {
        /**
         * Instantiates a new Base presenter.
         *
         * @param view the view
         */
        public BasePresenter(BaseView view) {
            super(view);
        }

        /**
         * viewOnly true loads the report for reading only; false loads it for auditing.
         */
        public abstract void loadReport(String id, boolean viewOnly);

        /**
         * suggestion is the verdict text that is forwarded to the server.
         */
        public abstract void audit(String reportId, String suggestion);
    }
}
