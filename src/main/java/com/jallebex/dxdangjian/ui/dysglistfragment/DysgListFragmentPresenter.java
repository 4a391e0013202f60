/*
 * Loads one page of 16 items of the given type for the session's user and reports the result to
 * the fragment. A refresh shows a loading indicator and always replaces the list, using an empty
 * list when the response has none. A load-more appends a non-empty page. When the next page is
 * empty it shows a toast and stops the footer instead.
 */
package com.jallebex.dxdangjian.ui.dysglistfragment;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.entity.DysgListResult;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.ToastUtils;

public class DysgListFragmentPresenter extends DysgListFragmentContract.AbstractDysgListFragmentPresenter {


    public DysgListFragmentPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void start() {

    }

    /**
     * isLoadMore is final because the observer's callbacks read it after the request completes.
     */
    @Override
    public void loadData(int page,final boolean isLoadMore,int type) {

        // Example: page 2 with isLoadMore requests page 3; a refresh at page 1 requests page 1.
        int requestPage=isLoadMore?page+1:page;
        //type 1 党员首管
        addSubscription(new ApiRequest().getService().getShouguanList("getdata",requestPage,16,type, UserSession.getUserId())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<DysgListResult>(activity) {
                    @Override
                    public void onStart() {
                        // A load-more keeps only its footer spinner, so the full loading indicator
                        // appears only for first loads and refreshes.
                        if (!isLoadMore)
                            DysgListFragmentPresenter.this.activity.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more stops the footer too, so the list can load more again.
                        if (isLoadMore) {
                            DysgListFragmentPresenter.this.view.hideLoadMore();
                        }
                    }

                    @Override
                    public void onNext(DysgListResult result) {
                        if (isLoadMore) {
                            // An empty or missing next page leaves the fragment's page count
                            // unchanged, because showItems is not called.
                            if (result.data == null || result.data.Result == null || result.data.Result.size() <= 0) {
                                ToastUtils.show(BaseApp.getApp(), "无更多数据");
                                DysgListFragmentPresenter.this.view.hideLoadMore();
                            } else
                                DysgListFragmentPresenter.this.view.showItems(result.data.Result,isLoadMore);
                        } else
                            DysgListFragmentPresenter.this.view.showItems(result.data == null || result.data.Result == null ? new ArrayList<>() : result.data.Result,isLoadMore);
                    }
                }));
    }

}
