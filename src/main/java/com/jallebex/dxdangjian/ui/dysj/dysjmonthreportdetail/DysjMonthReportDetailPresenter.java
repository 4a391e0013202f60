/*
 * Fetches one monthly report and posts audit verdicts for the detail screen. Both requests build a
 * string map of form parameters with a type, the current user id and the report id, and send it
 * through DangjianApi with the shared scheduler transform. loadReport parses the item JSON
 * embedded in the report with Gson and passes the report and its items to the view; it closes the
 * activity when data is missing or the parsing fails. audit sends the chosen verdict and hides the
 * verdict buttons once any response arrives.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjmonthreportdetail;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;
import com.jallebex.dxdangjian.network.api.DangjianApi;
import com.jallebex.dxdangjian.entity.CommonResult;
import com.jallebex.dxdangjian.entity.DysjMonthReportDetailResult;
import com.jallebex.dxdangjian.entity.DysjReportItemsResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.ToastUtils;

public class DysjMonthReportDetailPresenter extends DysjMonthReportDetailContract.BasePresenter {

    public DysjMonthReportDetailPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadReport(String id, boolean viewOnly) {
        HashMap<String, String> params = new HashMap<>();
        // The view key is sent only in view-only mode; in audit mode it is left out.
        if (viewOnly) {
            params.put("view", "1");
        }
        params.put("type", "getreporttoaudit");
        params.put("userid", UserSession.getUserId());
        params.put("id", id);
        ApiRequest request = new ApiRequest();
        DangjianApi api = request.getService();

        addSubscription(api.getDysjMonthReportDetail(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                new ResultObserver<DysjMonthReportDetailResult>(activity) {
                    @Override
                    public void onNext(DysjMonthReportDetailResult result) {
                        super.onNext(result);
                        // The item list arrives as a JSON string inside the report object, so each
                        // level up to that string is null-checked. If any level is missing, a
                        // toast is shown and the screen closes.
                        if (result.data != null && result.data.getObject() != null && result.data.getObject().getReportItemsJson() != null) {
                            try {
                                Gson gson = new Gson();
                                // The TypeToken keeps the generic element type, so Gson builds
                                // Item objects rather than plain maps.
                                TypeToken<ArrayList<DysjReportItemsResult.Item>> typeToken = new TypeToken<ArrayList<DysjReportItemsResult.Item>>(){};
                                Type type = typeToken.getType();
                                ArrayList<DysjReportItemsResult.Item> items = gson.fromJson(result.data.getObject().getReportItemsJson(), type);
                                DysjMonthReportDetailPresenter.this.view.showDetail(result.data.getObject(), items);
                            } catch (Exception e) {
                                ToastUtils.show(BaseApp.getApp(), "解析月报项目数据失败");
                                DysjMonthReportDetailPresenter.this.activity.finish();
                            }

                        } else {
                            ToastUtils.show(BaseApp.getApp(), "获取月报项目失败");
                            DysjMonthReportDetailPresenter.this.activity.finish();
                        }
                    }
                }
        ));
    }

    @Override
    public void audit(String reportId, String suggestion) {
        // suggestion is one of the three verdict strings chosen in btnClick.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "audit");
        params.put("userid", UserSession.getUserId());
        params.put("id", reportId);
        params.put("suggestion", suggestion);
        ApiRequest request = new ApiRequest();
        DangjianApi api = request.getService();

        api.getDysjCommon(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                new ResultObserver<CommonResult>(activity) {
                    @Override
                    public void onNext(CommonResult value) {
                        super.onNext(value);
                        // The buttons are hidden on both branches, so after any response the
                        // verdict cannot be sent again from this screen. A missing data field or
                        // an unsuccessful result also shows an error toast.
                        if (value.data != null && value.data.Succ) {
                            DysjMonthReportDetailPresenter.this.view.hideAuditButton();
                        } else {
                            ToastUtils.show(BaseApp.getApp(), "系统异常，请联系开发者");
                            DysjMonthReportDetailPresenter.this.view.hideAuditButton();
                        }
                    }
                }
        );
    }
}
