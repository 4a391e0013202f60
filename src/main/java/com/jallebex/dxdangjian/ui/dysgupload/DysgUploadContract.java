/*
 * Pairs the upload screen's presenter and view types: the presenter takes the view in its
 * constructor and must implement upload, and the view adds closePage so the presenter can end the
 * screen after a successful upload.
 */
package com.jallebex.dxdangjian.ui.dysgupload;

import com.jallebex.dxdangjian.request.DysgUploadRequest;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface DysgUploadContract {
    abstract class DysgUploadPresenter extends BasePresenter<DysgUploadView> {
        public DysgUploadPresenter(BaseView v) {
            super(v);
        }
        public abstract void upload(DysgUploadRequest request);
    }

    interface DysgUploadView extends BaseView {
        void closePage();
    }
}
