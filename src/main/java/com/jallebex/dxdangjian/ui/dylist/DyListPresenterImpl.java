/*
 * Requests one page of users with the given parameters and routes every outcome by the isAddList
 * flag. A first load shows the full-screen loading indicator. Any result carrying a table goes to
 * showDyList along with the flag. On an error or an empty response during load-more, the footer is
 * stopped so loading can be tried again. An empty response also shows a toast whose text depends
 * on whether it was a first load or a load-more.
 */
package com.jallebex.dxdangjian.ui.dylist;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.entity.DyListResult;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;

import java.util.HashMap;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.ToastUtils;

public class DyListPresenterImpl extends DyListContract.DyListBasePresenter {
    public DyListPresenterImpl(BaseView view) {
        super(view);
    }

    @Override
    public void loadList(HashMap<String, String> params, final boolean isAddList) {
        addSubscription(new ApiRequest().getService()
                .getDyList(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<DyListResult>(activity) {
                    @Override
                    public void onStart() {
                        // Only a first load shows the loading indicator; a load-more relies on the
                        // footer the activity started.
                        if (!isAddList) {
                            activity.showLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more stops the footer too, so the list can load more again.
                        if (isAddList) {
                            view.stopLoadMore();
                        }
                    }

                    @Override
                    public void onNext(DyListResult result) {
                        super.onNext(result);
                        // A missing data object, result set or table counts as no data. A table
                        // that is present, even with no rows, is passed to showDyList.
                        if (result.data != null && result.data.ResultOfDS != null && result.data.ResultOfDS.Table != null && result.data.ResultOfDS.Table.size() >= 0) {
                            view.showDyList(result.data.ResultOfDS.Table, isAddList);
                        } else {
                            // showDyList is not called on this path, so for a load-more the footer
                            // has to be stopped here.
                            if (isAddList) {
                                view.stopLoadMore();
                                ToastUtils.show(BaseApp.getApp(), "无更多数据");

                            } else {
                                ToastUtils.show(BaseApp.getApp(), "无数据");

                            }
                        }
                    }
                }));
    }

    @Override
    public void start() {
    }
}
