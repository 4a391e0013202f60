/*
 * Declares the view callbacks and the presenter operations for the meeting upload screen.
 */
package com.jallebex.dxdangjian.ui.shykupload;

import com.jallebex.dxdangjian.entity.GroupResult;
import com.jallebex.dxdangjian.entity.SelectImgBean;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

/**
 * The presenter calls back through View2. The activity reads type in onPathChanged as the
 * image list type, 100 or 101.
 */
public interface ShykUploadContract {
    interface View2 extends BaseView {
        void onPathChanged(int index, int type, String newPath, String oldPath);
        void showHyTypes(ArrayList<String> types);
        void showDxzGroups(ArrayList<GroupResult.Item> dxzItems);
    }

    /**
     * ShykUploadActivity implements View2 and hands itself to UploadPresenter.
     */
    abstract class Presenter extends BasePresenter<View2> {
        public Presenter(BaseView view) {
            super(view);
        }

        public abstract void loadDxzGroups(String groupId);
        /**
         * Beans arrive with type and local path set, and the activity later matches upload
         * callbacks by that path.
         */
        public abstract void uploadImages(ArrayList<SelectImgBean> images);
        public abstract void submitMeeting(HashMap<String, String> map);
        public abstract void release();
        public abstract void deleteImage(String path);
        public abstract void loadHyTypes(String groupId);
    }
}
