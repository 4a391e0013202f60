/*
 * Fetches one page of monthly reports for the query map built by DysjMonthReportFragment and
 * delivers it to the view. As in DysjListPresenter, a first page always reaches the view, as an
 * empty list when data is missing, while an empty load-more only stops the footer with a toast.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjmonthreport;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;
import com.jallebex.dxdangjian.entity.DysjMonthReportListResult;
import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.ToastUtils;

public class DysjMonthReportPresenter extends DysjMonthReportContract.DysjMonthReportContractPresenter {
    public DysjMonthReportPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void fetchReportList(final boolean isLoadMore, HashMap<String, String> map) {
        addSubscription(new ApiRequest().getService().getDysjMonthReportList(map).compose(RxSchedulers.applySchedulers()).subscribe(new ResultObserver(activity) {

            @Override
            public void onStart() {
                // Only first-page loads show the loading indicator; a load-more relies on the
                // footer.
                if (!isLoadMore)
                    DysjMonthReportPresenter.this.activity.showLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more stops the footer too, so the list can load more again.
                if (isLoadMore) {
                    DysjMonthReportPresenter.this.view.stopLoadMore();
                }
            }

            // Both onNext overloads cast to DysjMonthReportListResult and use showResult.
            @Override
            public void onNext(BaseResult o) {
                showResult((DysjMonthReportListResult) o);
            }

            @Override
            public void onNext(Object t) {
                showResult((DysjMonthReportListResult) t);
            }

            public void showResult(DysjMonthReportListResult result) {
                if (isLoadMore) {
                    // An empty reply leaves the fragment's page unchanged, so the next push asks
                    // for the same page.
                    if (result.data == null || result.data.getResult() == null || result.data.getResult().size()<=0) {
                        ToastUtils.show(BaseApp.getApp(), "无更多数据");
                        DysjMonthReportPresenter.this.view.stopLoadMore();
                    }else {
                        DysjMonthReportPresenter.this.view.showReportList(result.data.getResult(),isLoadMore);
                    }
                }else {
                    // A null data or result becomes an empty list, which clears what was shown.
                    DysjMonthReportPresenter.this.view.showReportList(result.data == null || result.data.getResult() == null ? new ArrayList<>() : result.data.getResult(),isLoadMore);
                }
            }
        }));
    }

    @Override
    public void onDestroy() {

    }
}
