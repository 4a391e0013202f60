/*
 * Sends the upload form to the server and reacts to the reply. The request is turned into JSON,
 * passed with the action "add" to the service call, run through the shared scheduler transformer
 * and observed by a ResultObserver tied to the activity. addSubscription keeps the subscription
 * registered with the base presenter.
 */
package com.jallebex.dxdangjian.ui.dysgupload;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.entity.CommonResult;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;
import com.jallebex.dxdangjian.request.DysgUploadRequest;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.JsonUtils;
import site.chniccs.basefrm.utils.ToastUtils;

public class DysgUploadPresenterImpl extends DysgUploadContract.DysgUploadPresenter {

    public DysgUploadPresenterImpl(BaseView v) {
        super(v);
    }

    @Override
    public void upload(DysgUploadRequest request) {
        addSubscription(new ApiRequest().getService()
                .getShouguanInfo("add", JsonUtils.toJson(request))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<CommonResult>(activity) {
                    @Override
                    public void onNext(CommonResult result) {
                        super.onNext(result);
                        // Success requires both a non-null data part and a true Succ flag; any
                        // other reply shows the failure toast and leaves the form open for another
                        // try.
                        if (result.data != null && result.data.Succ) {
                            ToastUtils.show(BaseApp.getApp(), "上传成功");
                            // Closing happens only on this success path, so a failed upload never
                            // discards what the user typed.
                            view.closePage();
                        } else {
                            ToastUtils.show(BaseApp.getApp(), "上传失败");
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {

    }
}
