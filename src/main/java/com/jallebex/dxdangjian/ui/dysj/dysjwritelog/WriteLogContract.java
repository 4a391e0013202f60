/*
 * Sets the write-log screen's contract: the view accepts each image's compressed and original
 * paths, and the presenter compresses and uploads images, cancels one or all uploads, and submits
 * the form.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjwritelog;

import com.jallebex.dxdangjian.entity.SelectImgBean;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface WriteLogContract {
    interface UploadView extends BaseView {
        void saveCompressedImage(int index, int type, String compressedPath, String originalPath);
    }
    abstract class WriteLogPresenter extends BasePresenter<UploadView> {
        
        public WriteLogPresenter(BaseView iBaseView) {
            super(iBaseView);
        }
        
        /**
         * ImageUploadPresenter looks path up among compressed paths, not original ones.
         */
        public abstract void cancelUpload(String path);
        public abstract void compressAndUpload(ArrayList<SelectImgBean> images);
        public abstract void submitLog(HashMap<String, String> req);
        public abstract void cancelAll();
    }
  
}
