/*
 * Presenter that fetches one page of list data. loadData adds a msgtype derived from the tab index
 * to the caller's params and sends the request through ApiRequest with
 * RxSchedulers.applySchedulers. The subscription is passed to addSubscription. Its observer shows
 * loading only on first loads and routes each response through handleResult, which chooses between
 * showList and finishLoadMore.
 */
package com.jallebex.dxdangjian.ui.hbgbinfofragment;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.entity.HbgbInfoResult;
import com.jallebex.dxdangjian.entity.base.BaseResult;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.ToastUtils;

public class HbgbInfoFragmentPresenterImpl extends HbgbInfoFragmentContract.HbgbInfoFragmentPresenter {
    public HbgbInfoFragmentPresenterImpl(BaseView view) {
        super(view);
    }


    @Override
    public void loadData(int type, final boolean isLoadMore, HashMap<String, String> params) {
        // maps the tab index to the server's message type
        int msgType = 1;
        // Index 1 sends msgtype 3, index 2 sends 6 and index 3 sends 7; index 0 and any other
        // value keep 1.
        switch (type) {
            case 1:
                msgType = 3;
                break;
            case 2:
                msgType = 6;
                break;
            case 3:
                msgType = 7;
                break;
        }
        params.put("msgtype", msgType + "");
        addSubscription(new ApiRequest().getService().getHbgbInfo(params).compose(RxSchedulers.applySchedulers()).subscribe(new ResultObserver(activity) {
            @Override
            public void onStart() {
                // For load-more the fragment has already started its footer view, so only first
                // loads call showLoading.
                if (!isLoadMore) {
                    HbgbInfoFragmentPresenterImpl.this.activity.showLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more stops the footer too, so the list can load more again.
                if (isLoadMore) {
                    HbgbInfoFragmentPresenterImpl.this.view.finishLoadMore();
                }
            }

            // Both onNext overloads cast to HbgbInfoResult and share handleResult, and a response
            // of another type raises ClassCastException.
            @Override
            public void onNext(Object o) {
                handleResult((HbgbInfoResult) o);
            }

            @Override
            public void onNext(BaseResult result) {
                handleResult((HbgbInfoResult) result);
            }

            public void handleResult(HbgbInfoResult result) {
                super.onNext(result);
                if (isLoadMore) {
                    // An empty page on load-more only toasts and stops the footer, and it skips
                    // showList, so the fragment's page counter stays put.
                    if (result.data == null || result.data.Result == null || result.data.Result.size() <= 0) {
                        ToastUtils.show(BaseApp.getApp(), "无更多数据");
                        HbgbInfoFragmentPresenterImpl.this.view.finishLoadMore();
                    } else
                        HbgbInfoFragmentPresenterImpl.this.view.showList(result.data.Result, isLoadMore);
                } else {
                    // A first load always reaches showList, getting an empty list when data or its
                    // Result is null, so the list is reset even on an empty reply.
                    HbgbInfoFragmentPresenterImpl.this.view.showList(result.data == null || result.data.Result == null ? new ArrayList<>() : result.data.Result, isLoadMore);
                }

            }
        }));

    }

    @Override
    public void onDestroy() {

    }
}
