/*
 * Defines what the month report screen and its presenter offer each other: the view displays user
 * info and report items, and the presenter uploads a report map and loads the current user.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjmonthreportupload;

import com.jallebex.dxdangjian.entity.DysjInfoResult;
import com.jallebex.dxdangjian.entity.DysjReportItemsResult;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface DysjMonthReportUploadContract {

    interface View extends BaseView {

        void showUserInfo(DysjInfoResult.Data info);

        void showReportItems(ArrayList<DysjReportItemsResult.Item> reportItems);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Takes the view as a plain BaseView and passes it up to BasePresenter.
         */
        public Presenter(BaseView view) {
            super(view);
        }

        /**
         * 上传月报
         */
        public abstract void uploadReport(HashMap<String, String> req);

        /**
         * 加载当前用户
         *
         */
        public abstract void loadDysjInfo();

    }

}
