/*
 * Requests data with action "dpjf" and the given id, and registers the subscription with the base
 * presenter. Both onNext overloads cast to JfkhResult and call handleResult. That method runs the
 * base observer's onNext, then passes a non-null data object to the view or shows a "no data"
 * toast.
 */
package com.jallebex.dxdangjian.ui.jfkhfragment;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;
import com.jallebex.dxdangjian.entity.JfkhResult;
import com.jallebex.dxdangjian.entity.base.BaseResult;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.ToastUtils;

public class JfkhFragmentPresenterImpl extends JfkhFragmentContract.JfkhFragmentPresenter {
    public JfkhFragmentPresenterImpl(BaseView view) {
        super(view);
    }


    @Override
    public void loadData(String dpid) {
        addSubscription(new ApiRequest().getService().getJfkh("dpjf", dpid)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver(activity) {
                    @Override
                    public void onNext(BaseResult result) {
                        // A response that is not a JfkhResult throws ClassCastException at this
                        // cast.
                        handleResult((JfkhResult) result);
                    }

                    @Override
                    public void onNext(Object result) {
                        handleResult((JfkhResult) result);
                    }

                    public void handleResult(JfkhResult result) {
                        super.onNext(result);
                        // Only null data is rejected here; empty lists inside data still reach
                        // showData.
                        if (result.data != null) {
                            JfkhFragmentPresenterImpl.this.view.showData(result.data);
                        } else
                            ToastUtils.show(BaseApp.getApp(), "无数据");
                    }
                }));
    }


    @Override
    public void start() {

    }
}
