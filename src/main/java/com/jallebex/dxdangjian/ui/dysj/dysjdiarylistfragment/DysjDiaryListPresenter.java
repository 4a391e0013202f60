/*
 * Fetches a page of diaries through the API service on the schedulers from RxSchedulers and routes
 * the outcome to the list view. The loadMore flag passed in decides each branch. Only a first load
 * shows the loading indicator. A load-more reply either appends, or, when empty, ends with a toast
 * and a stopped footer. The subscription is registered through addSubscription in the base
 * presenter.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjdiarylistfragment;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.entity.DysjDiaryListResult;
import com.jallebex.dxdangjian.network.ResultObserver;
import com.jallebex.dxdangjian.network.ApiRequest;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.ToastUtils;

public class DysjDiaryListPresenter extends DysjDiaryListContract.Presenter {
    public DysjDiaryListPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void fetchDiaries(final boolean loadMore, HashMap<String, String> params) {
        addSubscription(new ApiRequest().getService().getDysjDiaryList(params).compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<DysjDiaryListResult>(activity) {
                    @Override
                    public void onStart() {
                        // Load-more has its own footer animation, so the loading indicator is
                        // shown only for a first load.
                        if (!loadMore) {
                            DysjDiaryListPresenter.this.activity.showLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more stops the footer too, so the list can load more again.
                        if (loadMore) {
                            DysjDiaryListPresenter.this.view.finishLoadMore();
                        }
                    }

                    @Override
                    public void onNext(DysjDiaryListResult result) {
                        if (loadMore) {
                            // An empty or missing page leaves the view's page unchanged, so the
                            // next push asks for the same page number again.
                            if (result.data != null && result.data.Result != null && result.data.Result.size() > 0) {
                                DysjDiaryListPresenter.this.view.showDiaries(result.data.Result, loadMore);
                            } else {
                                ToastUtils.show(BaseApp.getApp(), "无更多数据");
                                DysjDiaryListPresenter.this.view.finishLoadMore();
                            }
                        } else {
                            // A missing result becomes an empty list, so a first load with no data
                            // still clears the view.
                            DysjDiaryListPresenter.this.view.showDiaries(result.data == null || result.data.Result == null ? new ArrayList<>() : result.data.Result, loadMore);
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {

    }
}
