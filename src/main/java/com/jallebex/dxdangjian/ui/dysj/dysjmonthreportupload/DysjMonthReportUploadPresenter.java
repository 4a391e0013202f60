/*
 * Drives the month report screen's network calls, each subscribed through
 * RxSchedulers.applySchedulers and registered with addSubscription. loadDysjInfo fetches the
 * user's info, shows it, and on completion calls loadReportItems, so items are requested only
 * after the info stream completes. uploadReport posts the prepared map and closes the screen on
 * success.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjmonthreportupload;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;
import com.jallebex.dxdangjian.entity.CommonResult;
import com.jallebex.dxdangjian.entity.DysjInfoResult;
import com.jallebex.dxdangjian.entity.DysjReportItemsResult;

import java.util.HashMap;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.ToastUtils;

public class DysjMonthReportUploadPresenter extends DysjMonthReportUploadContract.Presenter {
    public DysjMonthReportUploadPresenter(BaseView view) {
        super(view);
    }


    /**
     * Private because it is reached only from the completion of loadDysjInfo.
     */
    private void loadReportItems() {
        addSubscription(new ApiRequest().getService()
                .getDysjReportItems("reportitems")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<DysjReportItemsResult>(activity) {
                    @Override
                    public void onNext(DysjReportItemsResult result) {
                        super.onNext(result);
                        // A null or empty item list counts as a failure: the screen shows a toast
                        // and closes.
                        if (result.data != null && result.data.size() > 0) {
                            view.showReportItems(result.data);
                        } else {
                            ToastUtils.show(BaseApp.getApp(), "获取月报项目失败");
                            activity.finish();
                        }
                    }
                }));
    }


    @Override
    public void uploadReport(HashMap<String, String> req) {
        addSubscription(new ApiRequest().getService()
                .postDysj(req)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<CommonResult>(activity) {
                    @Override
                    public void onNext(CommonResult result) {
                        super.onNext(result);
                        // Only code 100 counts as success; any other code keeps the screen open
                        // and shows the server's Msg after the failure text.
                        if (result.code == 100) {
                            ToastUtils.show(BaseApp.getApp(), "上传成功");
                            activity.finish();
                        } else
                            ToastUtils.show(BaseApp.getApp(), "上传失败" + result.Msg);
                    }
                }));
    }

    @Override
    public void loadDysjInfo() {
        addSubscription(new ApiRequest().getService().getDysjInfo("isdiyishuji", UserSession.getUserId())
                .compose(RxSchedulers.applySchedulers()).subscribe(new ResultObserver<DysjInfoResult>(activity) {
                    @Override
                    public void onNext(DysjInfoResult result) {
                        super.onNext(result);
                        view.showUserInfo(result.data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Chained here rather than in onNext so the items load once the info
                        // stream finishes; a stream that ends in an error never reaches
                        // onCompleted, so no items load then.
                        loadReportItems();
                    }
                }));
    }

    /**
     * Does nothing; loading is started by the activity calling loadDysjInfo.
     */
    @Override
    public void start() {

    }


}
