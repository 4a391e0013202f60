/*
 * Fetches the list with action "getpersonjifen" and the given code, and uses applySchedulers to
 * move the work across threads. The subscription is handed to addSubscription on the base
 * presenter. Both onNext overloads cast to DyJfListResult and pass the result to handleResult,
 * which either shows the rows or shows a "no data" toast.
 */
package com.jallebex.dxdangjian.ui.jfkhdyfragment;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;
import com.jallebex.dxdangjian.entity.DyJfListResult;
import com.jallebex.dxdangjian.entity.base.BaseResult;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.ToastUtils;

public class JfkhdyPresenterImpl extends JfkhdyContract.JfkhdyPresenter {

    public JfkhdyPresenterImpl(BaseView view) {
        super(view);
    }

    @Override
    public void loadData(String orgCode) {
        addSubscription(new ApiRequest().getService()
                .getDyJfList("getpersonjifen", orgCode)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver(activity) {
                    @Override
                    public void onNext(BaseResult result) {
                        // Both overloads cast; a response of any other type throws
                        // ClassCastException here.
                        handleResult((DyJfListResult) result);
                    }

                    @Override
                    public void onNext(Object result) {
                        handleResult((DyJfListResult) result);
                    }

                    public void handleResult(DyJfListResult result) {
                        // The base observer's own onNext runs first, before the view is touched.
                        super.onNext(result);
                        // Each link of the chain must be non-null and Table must have at least one
                        // row. For example, an empty Table gives the toast, and the list on screen
                        // stays as it was.
                        if (result.data != null && result.data.ResultOfDS != null
                                && result.data.ResultOfDS.Table != null
                                && result.data.ResultOfDS.Table.size() > 0)
                            JfkhdyPresenterImpl.this.view.showList(result.data.ResultOfDS.Table);
                        else
                            ToastUtils.show(BaseApp.getApp(), "无数据");
                    }
                }));
    }

    @Override
    public void start() {

    }

}
