/*
 * Pairs the profile view with its presenter. The presenter fetches a user and turns it into titled
 * rows, and the view shows that user and appends each row.
 */
package com.jallebex.dxdangjian.ui.my;

import com.jallebex.dxdangjian.entity.UserEntity;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface MyContract {

    interface MyView extends BaseView {
        void addItemLine(String title, String content);

        void showUserInfo(UserEntity user);
    }

    abstract class MyPresenter extends BasePresenter<MyView> {

        public MyPresenter(BaseView wrapper) {
            super(wrapper);
        }

        public abstract void fetchUserInfo(String type, String userId);

        public abstract void buildInfoItems(UserEntity user);
    }
}
