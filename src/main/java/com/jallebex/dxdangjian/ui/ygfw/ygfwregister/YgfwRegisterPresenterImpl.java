/*
 * Runs the registration screen's two network calls through DangjianApi and reports results to the
 * view. Each call gets a service from a new ApiRequest, applies RxSchedulers.applySchedulers and
 * subscribes with a ResultObserver bound to activity. Within onNext, base handling runs first, and
 * then the result's data decides between a view callback and a toast.
 */
package com.jallebex.dxdangjian.ui.ygfw.ygfwregister;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.entity.YgfwRegister;
import com.jallebex.dxdangjian.entity.YgfwResult;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;
import com.jallebex.dxdangjian.network.api.DangjianApi;

import java.util.HashMap;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.ToastUtils;

public class YgfwRegisterPresenterImpl extends YgfwRegisterContract.YgfwRegisterPresenter {

    public YgfwRegisterPresenterImpl(BaseView v) {
        super(v);
    }

    @Override
    public void loadDetail(String ygfwId) {
        // The "getone" action string together with the id selects which record the server returns.
        DangjianApi service = new ApiRequest().getService();
        addSubscription(service
                    .getYgfwDetail("getone", ygfwId)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ResultObserver<YgfwResult>(activity) {
                        @Override
                        public void onNext(YgfwResult result) {
                            super.onNext(result);
                            // A response without data gets a toast instead of showDetail, so the
                            // activity's fields and button are left unchanged.
                            if (result.data != null) {
                                view.showDetail(result.data);
                            }
                            else {
                                ToastUtils.show(BaseApp.getApp(), "获取详情失败");
                            }
                        }
                    })
        );
    }

    @Override
    public void register(String ygfwId, String name, String phone) {
        // The request sends the record id, the two values typed in the dialog, the fixed type
        // "bm", and the logged-in user's id taken from UserSession.
        HashMap<String, String> query = new HashMap<>();
        query.put("id", ygfwId);
        query.put("pname", name);
        query.put("phone", phone);
        query.put("type", "bm");
        query.put("userid", UserSession.getUserId());

        DangjianApi service = new ApiRequest().getService();
        service.getYgfwRegister(query)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<YgfwRegister>(activity) {

                    @Override
                    public void onNext(YgfwRegister result) {
                        super.onNext(result);
                        // Only a data value of exactly 1 counts as success; any other value, such
                        // as 0, shows the failure toast and the view is not notified.
                        if (result.data == 1) {
                            ToastUtils.show(BaseApp.getApp(), "报名成功");
                            view.showRegisterSuccess();
                        }
                        else {
                            ToastUtils.show(BaseApp.getApp(), "报名失败，您可能已经报过名了");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {

    }
}
