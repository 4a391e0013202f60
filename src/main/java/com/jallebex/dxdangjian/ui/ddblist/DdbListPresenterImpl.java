/*
 * Requests one page of the list from the getDyList service with the caller's parameters, on the
 * schedulers from RxSchedulers.applySchedulers, and hands the subscription to addSubscription. The
 * observer shows a loading indicator only for a first load. On success it passes the Table rows to
 * the view with the same loadMore flag. Missing data, ResultOfDS or Table gives a toast; on
 * load-more it also stops the footer.
 */
package com.jallebex.dxdangjian.ui.ddblist;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.entity.DyListResult;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.ToastUtils;

public class DdbListPresenterImpl extends DdbListContract.DdbListPresenter {

    public DdbListPresenterImpl(BaseView view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadData(HashMap<String, String> params, final boolean loadMore) {
        addSubscription(new ApiRequest().getService().getDyList(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<DyListResult>(activity) {
                    @Override
                    public void onStart() {
                        // A load-more already shows the footer animation, so only a first load
                        // shows the loading indicator.
                        if (!loadMore) {
                            DdbListPresenterImpl.this.activity.showLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ResultObserver's own error handling runs first; the footer is stopped
                        // afterwards.
                        super.onError(e);
                        // A failed load-more stops the footer too, so the list can load more again.
                        if (loadMore) {
                            DdbListPresenterImpl.this.view.stopLoadMore();
                        }
                    }

                    // Called from the onNext override below. super.onNext runs ResultObserver's
                    // version, not that override, so the call does not loop.
                    public void onResult(DyListResult result) {
                        super.onNext(result);
                        // Only the null checks decide this branch, so an empty Table still reaches
                        // showList.
                        if (result.data != null && result.data.ResultOfDS != null && result.data.ResultOfDS.Table != null && result.data.ResultOfDS.Table.size()>=0) {
                            ArrayList<DyListResult.TableBean> tables = result.data.ResultOfDS.Table;
                            //显示数据
                            DdbListPresenterImpl.this.view.showList(tables,loadMore);
                        } else {
                            if(loadMore){
                                DdbListPresenterImpl.this.view.stopLoadMore();
                                ToastUtils.show(BaseApp.getApp(), "无更多数据");
                            }else{
                                ToastUtils.show(BaseApp.getApp(), "无数据");
                            }
                        }
                    }

                    @Override
                    public void onNext(DyListResult result) {
                        onResult(result);
                    }
                }));
    }
}
