/*
 * Fetches the current user's posts 16 per page and deletes a post by id through the API service,
 * reporting each outcome to the view. A first load shows the activity's loading indicator and
 * always calls showItems, with an empty list when data is missing. A load-more asks for the next
 * page; if that page is empty, it shows a toast and only stops the footer. A delete calls
 * removeItem only when the response reports success; otherwise it shows a failure toast and leaves
 * the list unchanged.
 */
package com.jallebex.dxdangjian.ui.djdt.djdtmywritelist;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.entity.CommonResult;
import com.jallebex.dxdangjian.entity.DjdtListResult;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.ToastUtils;

public class MyWriteListPresenter extends MyWriteListContract.AbstractMyWriteListPresenter {

    public MyWriteListPresenter(BaseView bv) {
        super(bv);
    }

    @Override
    public void requestList(int page, final boolean loadMore) {
        // loading more asks for the page after the current one
        if (loadMore) {
            // The page parameter is a local copy: with page 2 shown, the request asks for page 3,
            // and the view moves its counter to 3 only after items arrive.
            page++;
        }
        addSubscription(new ApiRequest().getService()
                .getDjdtList("getmywrite", UserSession.getUserId(), page, 16)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<DjdtListResult>(activity) {
                    @Override
                    public void onNext(DjdtListResult result) {
                        if (loadMore) {
                            // An empty or missing page leaves the list and the view's counter as
                            // they were, so the next push retries the same page.
                            if (result.data != null && result.data.Result != null && result.data.Result.size() > 0) {
                                view.showItems(result.data.Result, loadMore);
                            } else {
                                ToastUtils.show(BaseApp.getApp(), "无更多数据");
                                view.finishLoadMore();
                            }
                        } else {
                            // A first load with no data still replaces the list with a new empty
                            // one, so the screen shows nothing rather than the old items.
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
    public void deleteItem(String itemId) {
        new ApiRequest().getService()
                .getDjdtCommonById("deletedongtai", itemId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<CommonResult>(activity) {
                    @Override
                    public void onNext(CommonResult result) {
                        super.onNext(result);
                        // Success needs both a data object and its Succ flag; a null data counts
                        // as a failure.
                        if (result.data!=null&&result.data.Succ) {
                            // The view removes the position it recorded before this request, not a
                            // position derived from itemId.
                            view.removeItem();
                            ToastUtils.show(BaseApp.getApp(),"删除成功");
                        } else {
                            ToastUtils.show(BaseApp.getApp(),"删除失败");
                        }

                    }


                });
    }

    @Override
    public void onDestroy() {

    }
}
