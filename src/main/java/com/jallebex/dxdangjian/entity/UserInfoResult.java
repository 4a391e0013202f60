/*
 * Extends BaseResult with one UserEntity, reachable through the public field or through its getter
 * and setter.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

public class UserInfoResult extends BaseResult{
    public UserEntity getData() {
        return data;
    }

    public void setData(UserEntity data) {
        this.data = data;
    }

    public UserEntity data;
}
