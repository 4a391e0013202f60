/*
 * Loads one page of 16 items of a given type for the current user through the API service and
 * passes the results to the view. A first load shows the activity's loading indicator and always
 * calls showItems, with an empty list when data is missing. A load-more asks for the page after
 * the given one. When that page comes back empty, it shows a toast and only stops the footer.
 */
package com.jallebex.dxdangjian.ui.djdt.djdtlistfragment;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.entity.DjdtListResult;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.ToastUtils;

public class DjdtListPresenter extends DjdtListContract.AbstractDjdtListPresenter {
    public DjdtListPresenter(BaseView bv) {
        super(bv);
    }

    @Override
    public void requestList(int page, int type, final boolean loadMore) {
        // loading more asks for the page after the current one
        if (loadMore) {
            // The page parameter is a local copy, so the caller's counter is unchanged; the view
            // advances its own counter only after items arrive.
            page++;
        }
        addSubscription(new ApiRequest().getService()
                .getDjdtListByType("show", UserSession.getUserId(), page, 16, type)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<DjdtListResult>(activity) {
                    @Override
                    public void onNext(DjdtListResult result) {
                        if (loadMore) {
                            // An empty or missing page ends the load-more without touching the
                            // list or the view's page counter, so the next push asks for the same
                            // page again.
                            if (result.data != null && result.data.Result != null && result.data.Result.size() > 0) {
                                view.showItems(result.data.Result, loadMore);
                            } else {
                                ToastUtils.show(BaseApp.getApp(), "无更多数据");
                                view.finishLoadMore();
                            }
                        } else {
                            view.showItems(result.data == null || result.data.Result == null ? new ArrayList<>() : result.data.Result, loadMore);
                        }
                    }

                    @Override
                    public void onStart() {
                        if (!loadMore) {
                            activity.showLoading();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more stops the footer too, so the list can load more again.
                        if (loadMore) {
                            view.finishLoadMore();
                        }
                    }
                })
        );
    }

    @Override
    public void onDestroy() {

    }

}
