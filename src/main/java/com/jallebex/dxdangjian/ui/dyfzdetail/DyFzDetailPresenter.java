/*
 * Fetches one record by id and turns it into display rows. loadDetail sends the request and, when
 * the result has data, calls the view's showDetail; the view calls back showDetail here. That
 * emits seven fixed labelled rows, then for each progress stage a title row followed by rows
 * decoded from that stage's JSON fields.
 */
package com.jallebex.dxdangjian.ui.dyfzdetail;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.entity.DyFzDetailResult;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.DateUtils;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.utils.ToastUtils;

public class DyFzDetailPresenter extends DyFzDetailContract.DyFzDetailBasePresenter {

    public DyFzDetailPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void onDestroy() {

    }

    // maps a progress status code to its section title; 4 and unknown codes have none
    private String getStatusTitle(int status) {
        String title = null;
        switch (status) {
            case 1:
                title = "入党申请人";
                break;
            case 2:
                title = "入党积极分子";
                break;
            case 3:
                title = "发展对象";
                break;
            case 5:
                title = "预备党员";
                break;
        }
        return title;
    }

    /**
     * Adds one line row per entry in map iteration order; a null map adds nothing.
     */
    private void addInfoItems(final Map<String, String> items) {
        if (items != null) {
            for (Map.Entry<String, String> entry : items.entrySet()) {
                view.addLineItem(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public void showDetail(DyFzDetailResult.Data data) {
        // The LinkedHashMap keeps the labels in put order, and empty fields are stored as empty
        // strings, so all seven rows always appear; only the birthday goes through formatDate.
        LinkedHashMap<String, String> baseInfoMap = new LinkedHashMap<>();
        baseInfoMap.put("出生日期", StringUtils.isEmpty(data.getBirthday()) ? "" : DateUtils.formatDate(data.getBirthday()));
        baseInfoMap.put("积极分子时间", StringUtils.isEmpty(data.getTojijifendate()) ? "" : data.getTojijifendate());
        baseInfoMap.put("发展对象时间", StringUtils.isEmpty(data.getTofazhanObjectDate()) ? "" : data.getTofazhanObjectDate());
        baseInfoMap.put("预备时间", StringUtils.isEmpty(data.getToyubeidate()) ? "" : data.getToyubeidate());
        baseInfoMap.put("转正时间", StringUtils.isEmpty(data.getZhuanzhengDate()) ? "" : data.getZhuanzhengDate());
        baseInfoMap.put("所在党支部", StringUtils.isEmpty(data.getDPName()) ? "" : data.getDPName());
        baseInfoMap.put("职务", StringUtils.isEmpty(data.getZhiye()) ? "" : data.getZhiye());
        addInfoItems(baseInfoMap);

        // each progress entry carries its extra fields as a JSON object of label/value pairs
        Type type = new TypeToken<LinkedTreeMap<String, String>>(){}.getType();
        // One Gson and one type serve every stage; LinkedTreeMap keeps JSON key order, so
        // {"a":"1","b":"2"} yields row a, then row b.
        Gson gson = new Gson();
        List<DyFzDetailResult.Data.ListProgressBean> progressBeanList = data.getListProgress();
        // Without a progress list only the seven fixed rows are shown.
        if (data.getListProgress() != null) {
            for (DyFzDetailResult.Data.ListProgressBean progressBean : progressBeanList) {
                int status = progressBean.getStatus();
                // The title precedes the stage's rows, and a stage with neither content field
                // still gets its title.
                view.addTitleItem(getStatusTitle(status));

                // Base rows come before getPeixunContent rows; malformed JSON makes fromJson throw
                // JsonSyntaxException.
                if (!StringUtils.isEmpty(progressBean.getBaseContent())) {
                    addInfoItems(gson.fromJson(progressBean.getBaseContent(), type));
                }
                if (!StringUtils.isEmpty(progressBean.getPeixunContent())) {
                    addInfoItems(gson.fromJson(progressBean.getPeixunContent(), type));
                }
            }
        }
    }

    @Override
    public void loadDetail(String dyMarkId) {
        addSubscription(new ApiRequest().getService().getDyFzDetail("readone", dyMarkId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<DyFzDetailResult>(activity) {
                    @Override
                    public void onNext(DyFzDetailResult detailResult) {
                        super.onNext(detailResult);

                        // A response without data only shows a toast, leaving the screen without
                        // rows.
                        if (detailResult.data != null) {
                            view.showDetail(detailResult.data);
                        } else {
                            ToastUtils.show(BaseApp.getApp(), "无数据");
                        }
                    }
                }));
    }
}
