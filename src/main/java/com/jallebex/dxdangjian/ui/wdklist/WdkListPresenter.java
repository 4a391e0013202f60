/*
 * Fetches one page of the list from the remote service and reports it to the view. loadItems
 * builds the request, runs it through RxSchedulers.applySchedulers and registers it with
 * addSubscription. The ResultObserver callbacks then choose between setItems, appendItems,
 * hideLoadMore and toasts, depending on loadMore and on whether the page came back empty.
 */
package com.jallebex.dxdangjian.ui.wdklist;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.entity.WdkListResult;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.ToastUtils;

public class WdkListPresenter extends WdkListContract.WdkListPresenterBase {

    public WdkListPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadItems(final int page, final boolean loadMore) {
        // The view passes the last page it shows, so a load-more asks for the next one. Page 3
        // with loadMore true requests page 4, while a first load requests the page as given.
        int loadPage = page;
        if (loadMore) {
            loadPage++;
        }

        addSubscription(new ApiRequest().getService()
                .getWdkList("show", UserSession.getUserId(), 3, loadPage, 16, 1).compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<WdkListResult>(activity) {
                    @Override
                    public void onStart() {
                        // no loading indicator when loading more
                        if (!loadMore) {
                            super.onStart();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more stops the footer too, so the list can load more again.
                        if (loadMore) {
                            WdkListPresenter.this.view.hideLoadMore();
                        }
                    }

                    @Override
                    public void onNext(WdkListResult result) {
                        super.onNext(result);

                        // Null data, a null Result and an empty list are treated alike. A
                        // load-more then also stops the footer, and in every case no view list
                        // changes, so the view's page counter does not advance.
                        if (result.data == null || result.data.Result == null || result.data.Result.size() <= 0) {
                            if (loadMore) {
                                WdkListPresenter.this.view.hideLoadMore();
                                ToastUtils.show(BaseApp.getApp(), "无更多数据");
                            } else {
                                ToastUtils.show(BaseApp.getApp(), "无数据");
                            }
                            return;
                        }

                        if (loadMore) {
                            // On a load-more the footer is stopped after the rows are added; the
                            // first load has no footer running to stop.
                            WdkListPresenter.this.view.appendItems(result.data.Result);
                            WdkListPresenter.this.view.hideLoadMore();
                        } else {
                            WdkListPresenter.this.view.setItems(result.data.Result);
                        }

                    }
                }));
    }
}
