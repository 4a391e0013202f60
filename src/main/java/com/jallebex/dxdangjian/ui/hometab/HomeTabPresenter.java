/*
 * Loads the list for one home tab and hands it to the view. loadData maps page 0, 1 and 2 to one
 * of three loaders. Each loader builds a fresh service, applies the shared schedulers, and
 * registers the subscription through addSubscription. Its subscriber passes the result to the view
 * only when the result holds a non-empty list.
 */
package com.jallebex.dxdangjian.ui.hometab;

import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.entity.DjdtResult;
import com.jallebex.dxdangjian.entity.WjtzResult;
import com.jallebex.dxdangjian.entity.XxjyResult;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.api.DangjianApi;
import com.jallebex.dxdangjian.network.subscriber.BaseSubscriber;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;

public class HomeTabPresenter extends HomeTabContract.Presenter {
    public HomeTabPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadData(int page) {
        // Any page other than 0, 1 or 2 starts no request, and the tab stays empty.
        switch (page) {
            case 0:
                loadDjdtList();
                break;
            case 1:
                loadWjtzList();
                break;
            case 2:
                loadXxjyList();
                break;
        }
    }

    private void loadDjdtList() {
        String userId = UserSession.getUserId();
        DangjianApi service = new ApiRequest().getService();
        // The literal arguments are sent to the API exactly as written; the current user id comes
        // from UserSession.
        addSubscription(service.getDjdtInfo("show", userId
                , 1, 10, 1).compose(RxSchedulers.applySchedulers()).subscribe(new BaseSubscriber(activity) {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(Object o) {
                // onNext gets an untyped Object and casts it, so the service must emit DjdtResult
                // here or the cast throws.
                onResult((DjdtResult) o);
            }

            public void onResult(DjdtResult djdtResult) {
                // A null data field, a null list or an empty list produces no view call, so the
                // tab simply stays blank.
                if (djdtResult.data != null && djdtResult.data.Result != null
                        && djdtResult.data.Result.size() != 0)
                view.showDjdtList(djdtResult.data.Result);
            }
        }));
    }

    private void loadXxjyList() {
        String userId = UserSession.getUserId();
        DangjianApi service = new ApiRequest().getService();
        addSubscription(service.getXxjy("show", userId, 3
                , 1, 10).compose(RxSchedulers.applySchedulers()).subscribe(new BaseSubscriber(activity) {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(Object o) {
                onResult((XxjyResult) o);
            }

            public void onResult(XxjyResult xxjyResult) {
                if (xxjyResult.data != null && xxjyResult.data.Result != null
                        && xxjyResult.data.Result.size() != 0)
                view.showXxjyList(xxjyResult.data.Result);
            }
        }));
    }

    private void loadWjtzList() {
        DangjianApi service = new ApiRequest().getService();
        // No user id is sent here; HomeTabFragment.showWjtzList filters the notices by ReceUsers
        // instead.
        addSubscription(service.getNoticeList(1, 1
                , 10, "getnoticelist").compose(RxSchedulers.applySchedulers()).subscribe(new BaseSubscriber(activity) {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(Object o) {
                onResult((WjtzResult) o);
            }

            public void onResult(WjtzResult wjtzResult) {
                // The same null and empty guard as the other loaders decides whether the view is
                // called.
                if (wjtzResult.data != null && wjtzResult.data.Result != null
                        && wjtzResult.data.Result.size() != 0)
                view.showWjtzList(wjtzResult.data.Result);
            }
        }));
    }
}
