/*
 * loadDetail fetches one meeting by id. On success it passes the data to the view, then to
 * renderImages, which parses the JSON-array string fields into lists and calls showAttendance.
 * deleteHuiYi posts a delete request and reports success through onDeleteSuccess, or a failure
 * toast when the response lacks a true Succ. Each response goes through the base ResultObserver's
 * onNext before these checks.
 */
package com.jallebex.dxdangjian.ui.huiyidetailfragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.entity.HuiYiDeleteResult;
import com.jallebex.dxdangjian.entity.HuiYiDetailResult;
import com.jallebex.dxdangjian.entity.base.BaseResult;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;
import com.jallebex.dxdangjian.network.api.DangjianApi;

import java.lang.reflect.Type;
import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.utils.ToastUtils;

public class HuiYiDetailFragmentPresenter extends HuiYiDetailFragmentContract.HuiYiDetailFragmentContractPresenter {


    public HuiYiDetailFragmentPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void loadDetail(String hyId) {
        DangjianApi service = new ApiRequest().getService();
        // The action name "gethuiyihyid" is sent together with the meeting id.
        addSubscription(service.getHuiYiDetail("gethuiyihyid", hyId).compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver(activity) {

                    public void handleResult(HuiYiDetailResult result) {
                        super.onNext(result);
                        // A null data shows a failure toast and makes no view calls, so the page
                        // keeps its previous content.
                        if (result.data != null) {
                            HuiYiDetailFragmentPresenter.this.view.showHuiYiDetail(result.data);
                            // The text fields are shown before parsing, so a parse failure in
                            // renderImages leaves them in place.
                            HuiYiDetailFragmentPresenter.this.renderImages(result.data);
                        } else {
                            ToastUtils.show(BaseApp.getApp(), "获取数据失败");
                        }
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        handleResult((HuiYiDetailResult) result);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((HuiYiDetailResult) o);
                    }
                }));
    }

    /**
     * The image lists are joined in order. Images '["a.jpg"]' and log images '["b.jpg","c.jpg"]'
     * give [a.jpg, b.jpg, c.jpg]. An empty field adds nothing.
     */
    private void renderImages(HuiYiDetailResult.Data data) {
        try {
            ArrayList<String> images = new ArrayList<String>();
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            if (!StringUtils.isEmpty(data.getImages())) {
                images.addAll((ArrayList<String>) gson.fromJson(data.getImages(), type));
            }
            if (!StringUtils.isEmpty(data.getLogImages())) {
                images.addAll((ArrayList<String>) gson.fromJson(data.getLogImages(), type));
            }
            // An empty attendee field gives null, and the view then shows a count of 0.
            ArrayList<String> attendee = StringUtils.isEmpty(data.getChuxirenName()) ? null : (ArrayList<String>) gson.fromJson(data.getChuxirenName(), type);
            view.showAttendance(images, attendee);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void deleteHuiYi(int id) {
        DangjianApi service = new ApiRequest().getService();
        service.deleteHuiYi("delete", id + "")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver(activity) {

                    public void handleResult(HuiYiDeleteResult result) {
                        super.onNext(result);
                        // Deletion counts as successful only when data is present and Succ is
                        // true.
                        if (result.data != null && result.data.Succ) {
                            HuiYiDetailFragmentPresenter.this.view.onDeleteSuccess();
                        } else {
                            ToastUtils.show(BaseApp.getApp(), "删除失败");
                        }
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        // Both onNext overloads cast to HuiYiDeleteResult, so any other result
                        // type throws ClassCastException.
                        handleResult((HuiYiDeleteResult) result);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((HuiYiDeleteResult) o);
                    }
                });
    }

    @Override
    public void onDestroy() {

    }
}
