/*
 * Defines what the image-posting screen and its presenter exchange. The presenter compresses and
 * uploads images, cancels one upload or all of them, and submits the form map. The view receives
 * updateImage for each compressed image at its index and type.
 */
package com.jallebex.dxdangjian.ui.djdt.didtwrite;

import com.jallebex.dxdangjian.entity.SelectImgBean;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface DidtWriteContract {
    abstract class Presenter extends BasePresenter<View2> {
        public Presenter(BaseView view) {
            super(view);
        }

        /**
         * path must be the key the upload task was stored under, which in ImageUploadPresenter is
         * the compressed file's absolute path.
         */
        public abstract void cancelUpload(String path);
        public abstract void compressAndUpload(ArrayList<SelectImgBean> images);
        public abstract void submit(HashMap<String, String> reqMap);
        public abstract void cancelAll()    ;

    }

    interface View2 extends BaseView {
        /**
         * compressedPath is the compressed file. originalPath is the path of the picked image.
         */
        void updateImage(int index, int type, String compressedPath, String originalPath);
    }
}
