/*
 * Defines the two-way calls of the detail screen. The presenter loads data by id and later builds
 * rows from it. The view receives the data and appends title rows and label/value rows.
 */
package com.jallebex.dxdangjian.ui.dyfzdetail;

import com.jallebex.dxdangjian.entity.DyFzDetailResult;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface DyFzDetailContract {
    interface DyFzDetailView extends BaseView {
        void showDetail(DyFzDetailResult.Data data);
        void addTitleItem(String title);
        void addLineItem(String title, String content);
    }

    abstract class DyFzDetailBasePresenter extends BasePresenter<DyFzDetailView> {
        public DyFzDetailBasePresenter(BaseView view) {
            super(view);
        }

        public abstract void showDetail(DyFzDetailResult.Data data);
        public abstract void loadDetail(String dymarkid);
    }
}
