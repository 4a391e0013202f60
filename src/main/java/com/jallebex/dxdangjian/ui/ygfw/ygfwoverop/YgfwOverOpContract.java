/*
 * Pairs the end-service screen with its presenter. The presenter uploads and deletes images and
 * submits the final form, and it calls back updatePath when an image's path changes and
 * onSubmitSuccess when the submission succeeds.
 */
package com.jallebex.dxdangjian.ui.ygfw.ygfwoverop;

import com.jallebex.dxdangjian.entity.SelectImgBean;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface YgfwOverOpContract {
    interface ViewCallback extends BaseView{
        /**
         * The activity reads which as the section index and swaps oldPath for newPath in that
         * section.
         */
        void updatePath(int index, int which, String newPath, String oldPath);

        void onSubmitSuccess();
    }

    abstract class Presenter extends BasePresenter<ViewCallback> {
        public Presenter(BaseView view) {
            super(view);
        }

        public abstract void deleteImage(String path);

        public abstract void uploadImages(ArrayList<SelectImgBean> images);

        public abstract void submitOver(HashMap<String, String> params);

        /**
         * Called from the activity's onDestroy.
         */
        public abstract void detach();
    }
}
