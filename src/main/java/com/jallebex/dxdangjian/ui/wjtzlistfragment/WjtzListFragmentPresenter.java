/*
 * Fetches one page of notice items of a given type, 16 per page, and reports the result to the
 * fragment's view. A first load shows the loading indicator and always calls showItems, with an
 * empty list when the reply carries no rows. A load-more either appends rows or, when the reply
 * has none, shows a "no more data" toast and stops the footer. Each request is registered through
 * addSubscription and runs through the shared scheduler transformer before the observer sees it.
 */
package com.jallebex.dxdangjian.ui.wjtzlistfragment;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.entity.WjtzResult;
import com.jallebex.dxdangjian.entity.base.BaseResult;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.ToastUtils;

public class WjtzListFragmentPresenter extends WjtzListFragmentContract.Presenter {
    public WjtzListFragmentPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadList(int page, int type, final boolean isLoadMore) {
        // loading more asks for the page after the current one
        if (isLoadMore) {
            // Only the local copy changes. The fragment passes page 3 and this requests page 4;
            // the fragment's own count moves only once showItems appends.
            page++;
        }
        // Arguments go as type, page, page size 16 and the fixed action name "getnoticelist".
        addSubscription(new ApiRequest().getService().getNoticeList(type, page, 16, "getnoticelist")
                .compose(RxSchedulers.applySchedulers()).subscribe(new ResultObserver(activity) {
                    @Override
                    public void onStart() {
                        // A load-more already shows its own footer animation, so the full loading
                        // indicator appears only for the first load.
                        if (!isLoadMore)
                            WjtzListFragmentPresenter.this.activity.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more stops the footer too, so the list can load more again.
                        if (isLoadMore) {
                            // Without this the footer would keep spinning after a failed
                            // load-more.
                            WjtzListFragmentPresenter.this.view.finishLoadMore();
                        }
                    }

                    public void handleResult(WjtzResult result) {
                        // A reply with null data, null Result or zero rows ends load-more without
                        // calling showItems, so the page count stays put.
                        if (isLoadMore) {
                            if (result.data == null || result.data.Result == null || result.data.Result.size() <= 0) {
                                ToastUtils.show(BaseApp.getApp(), "无更多数据");
                                WjtzListFragmentPresenter.this.view.finishLoadMore();
                            } else {
                                WjtzListFragmentPresenter.this.view.showItems(result.data.Result, isLoadMore);
                            }
                        } else
                            WjtzListFragmentPresenter.this.view.showItems(result.data == null || result.data.Result == null ? new ArrayList<>() : result.data.Result, isLoadMore);
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        // The cast requires the service to deliver a WjtzResult here; any other
                        // BaseResult subtype throws ClassCastException.
                        handleResult((WjtzResult) result);
                    }
                }));
    }
}
