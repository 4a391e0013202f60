package com.jallebex.dxdangjian.ui.dysj.dysjmonthreportdetail;

import com.jallebex.dxdangjian.entity.DysjMonthReportDetailResult;
import com.jallebex.dxdangjian.entity.DysjReportItemsResult;

import java.util.ArrayList;

import site.chniccs.basefrm.base.AbstractPresenter;
import site.chniccs.basefrm.base.IView;

public interface DysjMonthReportDetailContract {

    /**
     * The view side of the report detail screen, as called by the presenter.
     */
    interface View2 extends IView {
        void showDetail(DysjMonthReportDetailResult.Data.ObjectBean result, ArrayList<DysjReportItemsResult.Item> items);
        void hideAuditButton();
    }

    abstract class BasePresenter extends AbstractPresenter<View2> {
        /**
         * Instantiates a new Base presenter.
         *
         * @param view the view
         */
        public BasePresenter(IView view) {
            super(view);
        }

        /**
         * viewOnly true loads the report for reading only; false loads it for auditing.
         */
        public abstract void loadReport(String id, boolean viewOnly);

        /**
         * ret is the verdict text that is forwarded to the server.
         */
        public abstract void audit(String reportId, String ret);
    }
}
