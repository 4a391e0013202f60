/*
 * Fetches member totals for an organization id from the service and forwards them to the view. The
 * request is registered with addSubscription, and the base ResultObserver handling runs before the
 * data is used.
 */
package com.jallebex.dxdangjian.ui.dyinfo;

import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;
import com.jallebex.dxdangjian.network.api.DangjianApi;
import com.jallebex.dxdangjian.entity.GroupDyTotalResult;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;

public class DyInfoPresenterImpl extends DyInfoContract.DyInfoBasePresenter {
    public DyInfoPresenterImpl(BaseView view) {
        super(view);
    }

    @Override
    public void loadTotal(String dpId) {
        DangjianApi api = new ApiRequest().getService();
        addSubscription(api.getGroupDyTotal("dangyuantotal", dpId).compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<GroupDyTotalResult>(activity) {
                    @Override
                    public void onNext(GroupDyTotalResult result) {
                        super.onNext(result);
                        // A response with no data is never passed to the view, so the summary text
                        // stays unchanged.
                        if (result.data != null) {
                            DyInfoPresenterImpl.this.view.showTotal(result.data);
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {

    }
}
