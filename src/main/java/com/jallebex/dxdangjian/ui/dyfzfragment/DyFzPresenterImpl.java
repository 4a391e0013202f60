/*
 * Loads one page of the member list from the service and reports it to the view. loadList turns
 * the list type into a status parameter, adds it to the caller's query map, and subscribes through
 * ResultObserver. The subscription is registered with addSubscription. A first load shows the
 * loading indicator and always delivers a list. A load-more delivers only a non-empty page and
 * otherwise stops the footer.
 */
package com.jallebex.dxdangjian.ui.dyfzfragment;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;
import com.jallebex.dxdangjian.network.api.DangjianApi;
import com.jallebex.dxdangjian.entity.DyFzListResult;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.ToastUtils;

public class DyFzPresenterImpl extends DyFzContract.DyFzBasePresenter {
    public DyFzPresenterImpl(BaseView view) {
        super(view);
    }

    @Override
    public void loadList(final int listType, final boolean isLoadMore, HashMap<String, String> map) {
        // 列表类型对应接口的status参数
        int status = 1;
        switch (listType) {
            case 1:
                status = 2;
                break;
            case 2:
                status = 3;
                break;
            case 3:
                status = 5;
                break;
        }

        // This writes into the caller's map, so the map that was passed in gains a status entry.
        map.put("status", status + "");
        DangjianApi api = new ApiRequest().getService();
        addSubscription(api.getDyFzList(map).compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<DyFzListResult>(activity) {
                    @Override
                    public void onStart() {
                        // A load-more already shows the footer spinner, so the full-screen loading
                        // view is used only for a first load.
                        if (!isLoadMore) {
                            DyFzPresenterImpl.this.activity.showLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more stops the footer too, so the list can load more again.
                        if (isLoadMore) {
                            DyFzPresenterImpl.this.view.hideLoadMore();
                        }
                    }

                    @Override
                    public void onNext(DyFzListResult result) {
                        super.onNext(result);
                        if (isLoadMore) {
                            if (result.data != null && result.data.Result != null && result.data.Result.size() > 0) {
                                DyFzPresenterImpl.this.view.showList(result.data.Result, isLoadMore);
                            } else {
                                // An empty or missing page ends the load-more without calling
                                // showList, so the fragment's page counter does not advance.
                                ToastUtils.show(BaseApp.getApp(), "无更多数据");
                                DyFzPresenterImpl.this.view.hideLoadMore();
                            }
                        } else {
                            // A first load with no data still calls showList with an empty list,
                            // which clears whatever was shown before.
                            DyFzPresenterImpl.this.view.showList(result.data == null || result.data.Result == null ? new ArrayList<>() : result.data.Result, isLoadMore);
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {

    }
}
