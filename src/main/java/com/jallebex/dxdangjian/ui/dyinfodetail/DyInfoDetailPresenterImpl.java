/*
 * Loads a single user over the network and turns the record into ordered detail rows.
 * fetchUserInfo subscribes to getUserInfo on the shared schedulers and registers the subscription
 * through addSubscription. When the result is usable, it hands result.data to the view's
 * showUserEntity, and the view then calls back into fillDetails. fillDetails collects five
 * label/value pairs and pushes each one to addItemLine.
 */
package com.jallebex.dxdangjian.ui.dyinfodetail;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.entity.UserEntity;
import com.jallebex.dxdangjian.entity.UserInfoResult;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;

import java.util.LinkedHashMap;
import java.util.Map;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.DateUtils;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.utils.ToastUtils;

public class DyInfoDetailPresenterImpl extends DyInfoDetailContract.DyInfoDetailBasePresenter {
    public DyInfoDetailPresenterImpl(BaseView view) {
        super(view);
    }

    @Override
    public void fetchUserInfo(String type, String userId) {
        addSubscription(new ApiRequest().getService()
                .getUserInfo(type, userId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<UserInfoResult>(activity) {
                    @Override
                    public void onNext(UserInfoResult result) {
                        // The superclass's own result handling runs first; after that, only the
                        // payload check below decides what the screen shows.
                        super.onNext(result);
                        // When either the result or its data is null, a toast is shown and the
                        // view is left untouched.
                        if (result != null && result.data != null) {
                            view.showUserEntity(result.data);
                        } else {
                            ToastUtils.show(BaseApp.getApp(), "获取党员数据失败");

                        }
                    }

                }));
    }

    @Override
    public void fillDetails(UserEntity userEntity) {
        // LinkedHashMap keeps insertion order, so the rows appear in exactly the order they are
        // put below. All five keys are distinct, so no entry overwrites another.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        //1.对数据进行填充
        linkedHashMap.put("预备时间", userEntity.getDangYuanInfo() == null || StringUtils.isEmpty(userEntity.getDangYuanInfo().getRudangDate()) ?
                "" : DateUtils.formatDate(userEntity.getDangYuanInfo().getRudangDate()));
        // A date is formatted only when it is non-empty. A missing info object or a missing date
        // gives an empty value rather than a formatted one.
        linkedHashMap.put("转正时间", userEntity.getDangYuanInfo() == null || StringUtils.isEmpty(userEntity.getDangYuanInfo().getZhuanzhengDate()) ?
                "" : DateUtils.formatDate(userEntity.getDangYuanInfo().getZhuanzhengDate()));
        String dpName = "";
        // The loop overwrites dpName for every entry whose flag is 1, so the last flagged entry
        // wins. For example, with flagged entries A then B, the row shows B. With no flagged
        // entry, or a null list, the row is empty.
        if (userEntity.getListDp() != null) {
            for (UserEntity.ListDpBean listDpBean : userEntity.getListDp()) {
                dpName = listDpBean.getIsDangzhuzhiDp() == 1 ? StringUtils.nullToEmpty(listDpBean.getDpName()) : dpName;
            }
        }
        linkedHashMap.put("所在党支部", dpName);
        linkedHashMap.put("工作单位", userEntity.getDangYuanInfo() == null || StringUtils.isEmpty(userEntity.getDangYuanInfo().getWorkUnit()) ?
                "" : userEntity.getDangYuanInfo().getWorkUnit());
        // The position is read from the entity itself, not from the nested info, so only the
        // string needs an emptiness check.
        linkedHashMap.put("职务", StringUtils.isEmpty(userEntity.getPosition()) ?
                "" : userEntity.getPosition());
        //2.对容器里面的view根据数据进行填充填充
        for (Map.Entry<String, String> stringStringEntry : linkedHashMap.entrySet()) {
            // Makes one addItemLine call per map entry, in insertion order.
            view.addItemLine(stringStringEntry.getKey(), stringStringEntry.getValue());
        }

    }

    /**
     * start does nothing; loading begins when the activity calls fetchUserInfo from initView.
     */
    @Override
    public void start() {
    }
}
