/*
 * Runs the two requests of the Dysj list screen on the schedulers from RxSchedulers, each
 * registered with addSubscription. fetchDangWeiList passes only a non-empty DangWei list to the
 * view, which then starts the Dysj list request. fetchDysjList turns each page response into
 * either a list for the view or a stop of its load-more footer.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjlistfragment;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;
import com.jallebex.dxdangjian.entity.DangWeiListResult;
import com.jallebex.dxdangjian.entity.DysjListResult;
import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.ToastUtils;

public class DysjListPresenter extends DysjListContract.DysjListContractPresenter {
    public DysjListPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void fetchDysjList(final boolean isLoadMore, HashMap<String, String> map) {
        addSubscription(new ApiRequest().getService().getDysjList(map).compose(RxSchedulers.applySchedulers()).subscribe(new ResultObserver(activity) {
            @Override
            public void onStart() {
                // Shows the loading indicator only for a first page; a load-more already shows the
                // footer.
                if (!isLoadMore)
                    DysjListPresenter.this.activity.showLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more stops the footer too, so the list can load more again.
                if (isLoadMore) {
                    DysjListPresenter.this.view.stopLoadMore();
                }
            }

            // Both onNext overloads cast the result to DysjListResult and share showResult.
            @Override
            public void onNext(Object o) {
                showResult((DysjListResult) o);
            }

            @Override
            public void onNext(BaseResult t) {
                showResult((DysjListResult) t);
            }

            public void showResult(DysjListResult result) {
                if (isLoadMore) {
                    // A missing or empty page ends the load-more with a toast and leaves the list
                    // and the fragment's page count unchanged.
                    if (result.data == null || result.data.Result == null || result.data.Result.size() <= 0) {
                        ToastUtils.show(BaseApp.getApp(), "无更多数据");
                        DysjListPresenter.this.view.stopLoadMore();
                    } else {
                        DysjListPresenter.this.view.showDysjList(result.data.Result, isLoadMore);
                    }
                } else {
                    // A first page with no data still reaches the view as an empty list, so the
                    // previous DangWei's items are replaced rather than kept.
                    DysjListPresenter.this.view.showDysjList(result.data == null || result.data.Result == null ? new ArrayList<>() : result.data.Result, isLoadMore);
                }
            }
        }));
    }

    @Override
    public void fetchDangWeiList() {
        // The request type is the fixed string getdanggongwei, with no paging.
        addSubscription(new ApiRequest().getService().getDangWeiList("getdanggongwei").compose(RxSchedulers.applySchedulers()).subscribe(new ResultObserver(activity) {

            @Override
            public void onNext(BaseResult t) {
                showResult((DangWeiListResult) t);
            }

            @Override
            public void onNext(Object o) {
                showResult((DangWeiListResult) o);
            }

            public void showResult(DangWeiListResult result) {
                super.onNext(result);
                // With no DangWei data, a toast is shown and the view gets nothing, so no Dysj
                // list request follows.
                if (result.data != null && result.data.size() > 0) {
                    DysjListPresenter.this.view.showDangWeiList(result.data);
                } else {
                    ToastUtils.show(BaseApp.getApp(), "无党委数据");
                }
            }
        }));
    }

    @Override
    public void onDestroy() {

    }
}
