/*
 * Builds form parameters for the current user and the chosen department, year and month, and posts
 * them to the meeting-list endpoint. The subscription is registered through the base presenter's
 * addSubscription. The result is handed to the view's showTabs when its list has entries;
 * otherwise a "no data" toast is shown.
 */
package com.jallebex.dxdangjian.ui.huiyidetail;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.entity.ZthdrListResult;
import com.jallebex.dxdangjian.entity.base.BaseResult;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;
import com.jallebex.dxdangjian.network.api.DangjianApi;

import java.util.HashMap;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.ToastUtils;

public class HuiYiDetailPresenter extends HuiYiDetailContract.HuiYiDetailContractPresenter {
    public HuiYiDetailPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void loadHuiYiList(String dpid, String year, String month) {
        HashMap<String, String> params = new HashMap<>();
        // These four values are fixed. The dpid, year and month that follow come from the caller.
        params.put("type", "show");
        params.put("userid", UserSession.getUserId());
        params.put("datetype", "1");
        params.put("page", "1");
        // Only page 1 with 20 items is requested, so any meetings past the 20th never become tabs.
        params.put("pagesize", "20");
        params.put("dpid", dpid);
        params.put("year", year);
        params.put("month", month);

        DangjianApi service = new ApiRequest().getService();
        addSubscription(service.postLxyzList(params).compose(RxSchedulers.applySchedulers()).subscribe(new ResultObserver(activity) {
            public void handleResult(ZthdrListResult result) {
                // Runs the base observer's handling first, before this class checks the list.
                super.onNext(result);
                // A null data, a null list or an empty list all lead to the toast, and no tabs are
                // built.
                if (result.data != null && result.data.Result != null && result.data.Result.size() > 0) {
                    HuiYiDetailPresenter.this.view.showTabs(result.data.Result);
                } else {
                    ToastUtils.show(BaseApp.getApp(), "无数据");
                }
            }

            // Both onNext overloads cast to ZthdrListResult, so any other result type throws
            // ClassCastException.
            @Override
            public void onNext(BaseResult result) {
                handleResult((ZthdrListResult) result);
            }

            @Override
            public void onNext(Object o) {
                handleResult((ZthdrListResult) o);
            }
        }));
    }

    @Override
    public void onDestroy() {

    }
}
