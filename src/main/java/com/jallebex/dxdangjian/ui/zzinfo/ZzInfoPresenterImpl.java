/*
 * Sends two independent requests for one group id and maps the answers to view callbacks. The
 * "dptotal" request feeds showDesc. The "getdpbyid" request uses the group's type strings to
 * decide whether to reveal the hbgbxx and bzhjs sections and which flag to pass. Both
 * subscriptions go through addSubscription, and nothing fixes which result arrives first.
 */
package com.jallebex.dxdangjian.ui.zzinfo;

import com.jallebex.dxdangjian.entity.GroupTotalInfo;
import com.jallebex.dxdangjian.entity.GroupTypeResult;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;
import com.jallebex.dxdangjian.network.api.DangjianApi;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;

public class ZzInfoPresenterImpl extends ZzInfoContract.ZzInfoPresenter {

    public ZzInfoPresenterImpl(BaseView v) {
        super(v);
    }

    @Override
    public void loadGroupInfo(String dpId) {
        DangjianApi service = new ApiRequest().getService();
        addSubscription(service
                    .getGroupTotalInfo("dptotal", dpId)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ResultObserver<GroupTotalInfo>(activity) {

                        @Override
                        public void onNext(GroupTotalInfo result) {
                            // result.data reaches showDesc as-is, null included, and showDesc ignores
                            // null.
                            view.showDesc(result.data);
                        }
                    })
        );
        // The second request uses its own service instance and does not depend on the first
        // request's result.
        service = new ApiRequest().getService();
        addSubscription(service
                    .getGroupType("getdpbyid", dpId)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ResultObserver<GroupTypeResult>(activity) {

                        // skips the default start handling
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onNext(GroupTypeResult result) {
                            super.onNext(result);
                            if (result.data != null) {
                                // Any value other than this constant reveals the hbgbxx section,
                                // including null, because equals is called on the literal.
                                if (!"机关支部".equals(result.data.getDangzhibuType())) {
                                    view.showHbgbxx();
                                }
                                // "党支部" passes true. "党工委" or "党委" pass false. For any other value
                                // showBzhjs is not called, so the section stays in whatever state
                                // the layout gives it.
                                if ("党支部".equals(result.data.getDangzuzhiType())) {
                                    view.showBzhjs(true);
                                }
                                else if ("党工委".equals(result.data.getDangzuzhiType()) || "党委".equals(result.data
                                        .getDangzuzhiType())) {
                                    view.showBzhjs(false);
                                }
                            }
                        }
                    }));
    }

    @Override
    public void onDestroy() {

    }
}
