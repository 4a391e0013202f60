/*
 * Loads one page of a 两学一做 list and hands the rows to the tab's view. The tab index picks one of
 * three server calls, the reply is observed through a ResultObserver that addSubscription
 * registers, and the isLoadMore flag decides both the loading feedback and whether the rows
 * replace or extend the list. An empty reply ends a load-more without calling showList, so the
 * fragment's page count moves only on real rows.
 */
package com.jallebex.dxdangjian.ui.lxyzfragment;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.entity.MonthReportListResult;
import com.jallebex.dxdangjian.entity.XxjyListResult;
import com.jallebex.dxdangjian.entity.ZthdrListResult;
import com.jallebex.dxdangjian.entity.base.BaseResult;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;
import com.jallebex.dxdangjian.network.api.DangjianApi;

import java.util.ArrayList;

import rx.Observable;
import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.ToastUtils;

public class LxyzFragmentPresenterImpl extends LxyzFragmentContract.LxyzFragmentPresenter {
    public LxyzFragmentPresenterImpl(BaseView view) {
        super(view);
    }

    @Override
    public void loadList(int type, String dpid, int page, final boolean isLoadMore) {
        DangjianApi api = new ApiRequest().getService();
        Observable request;
        // Index 0 and 1 call their own lists with the user id; 2 and any other value fall through
        // to the monthly report call, which takes no user id.
        switch (type) {
            case 0:
                request = api.getZthdrList("getzthdr", UserSession.getUserId(), dpid, 0, page, 16);
                break;
            case 1:
                request = api.getXxjyList("getxxjy", UserSession.getUserId(), dpid, 0, page, 16);
                break;
            default:
                request = api.getMonthReportList("getmonthreport", dpid, page, 16);
                break;
        }
        addSubscription(request.compose(RxSchedulers.applySchedulers()).subscribe(new ResultObserver(activity) {
            @Override
            public void onStart() {
                // A load-more has the footer spinner, so the full loading state is for a first load.
                if (!isLoadMore) {
                    LxyzFragmentPresenterImpl.this.activity.showLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more stops the footer too, so the list can load more again.
                if (isLoadMore) {
                    LxyzFragmentPresenterImpl.this.view.hideLoadMore();
                }
            }

            // The request is a raw Observable, so items arrive as Object; both onNext forms cast
            // and meet in handleResult.
            @Override
            public void onNext(Object o) {
                handleResult((BaseResult) o);
            }

            @Override
            public void onNext(BaseResult result) {
                handleResult(result);
            }

            public void handleResult(BaseResult result) {
                // The base observer sees the result before any rows are taken from it.
                super.onNext(result);
                ArrayList rows = null;
                // Rows come from data.Result of whichever list type replied; a reply of another
                // type, or one with null data, leaves rows null.
                if (result instanceof ZthdrListResult && ((ZthdrListResult) result).data != null) {
                    rows = ((ZthdrListResult) result).data.Result;
                } else if (result instanceof XxjyListResult && ((XxjyListResult) result).data != null) {
                    rows = ((XxjyListResult) result).data.Result;
                } else if (result instanceof MonthReportListResult && ((MonthReportListResult) result).data != null) {
                    rows = ((MonthReportListResult) result).data.Result;
                }
                if (isLoadMore) {
                    // An empty page ends the load-more and leaves the fragment's page as it was.
                    if (rows == null || rows.size() <= 0) {
                        ToastUtils.show(BaseApp.getApp(), "无更多数据");
                        LxyzFragmentPresenterImpl.this.view.hideLoadMore();
                    } else {
                        LxyzFragmentPresenterImpl.this.view.showList(rows, isLoadMore);
                    }
                } else {
                    // A first load never passes null: no rows gives an empty list, which clears
                    // what the tab showed.
                    LxyzFragmentPresenterImpl.this.view.showList(rows == null ? new ArrayList() : rows, isLoadMore);
                }
            }
        }));
    }

    @Override
    public void onDestroy() {

    }
}
