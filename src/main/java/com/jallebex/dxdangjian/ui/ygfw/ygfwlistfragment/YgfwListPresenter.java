/*
 * Fetches one page of the list through the API service using the caller's parameter map, and
 * passes the result to the view. A first load shows the activity's loading indicator and always
 * replaces the list, using an empty list when the response has no data. A load-more appends only a
 * page that has rows. An empty page shows a toast and stops the footer, and a failed load-more
 * also stops it. The request is registered with addSubscription.
 */
package com.jallebex.dxdangjian.ui.ygfw.ygfwlistfragment;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.entity.YgfwListResult;
import com.jallebex.dxdangjian.entity.base.BaseResult;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.ToastUtils;

public class YgfwListPresenter extends YgfwListContract.Presenter {
    public YgfwListPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadData(final boolean isLoadMore, HashMap<String, String> params) {
        addSubscription(new ApiRequest().getService()
                .getYgfwList(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver(this.activity){
                    @Override
                    public void onStart() {
                        // Only full reloads show the loading indicator; a load-more relies on the
                        // footer animation instead.
                        if(!isLoadMore) YgfwListPresenter.this.activity.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more stops the footer too, so the list can load more again.
                        if (isLoadMore) {
                            YgfwListPresenter.this.view.finishLoadMore();
                        }
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        // Casts the response to YgfwListResult, the type this request is expected
                        // to return.
                        onResult((YgfwListResult) result);
                    }

                    public void onResult(YgfwListResult result) {
                        if(isLoadMore){
                            // When no rows arrive, showItems is skipped, so page does not move
                            // forward and the same page can be requested again.
                            if(result.data != null && result.data.Result != null && result.data.Result.size() > 0){
                                YgfwListPresenter.this.view.showItems(result.data.Result, isLoadMore);
                            }else{
                                ToastUtils.show(BaseApp.getApp(), "无更多数据");
                                YgfwListPresenter.this.view.finishLoadMore();
                            }
                        }else{
                            YgfwListPresenter.this.view.showItems(result.data == null || result.data.Result == null ? new ArrayList<>() : result.data.Result, isLoadMore);
                        }
                    }
                })
        );
    }
}
