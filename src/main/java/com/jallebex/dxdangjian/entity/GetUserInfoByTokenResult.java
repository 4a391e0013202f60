package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

public class GetUserInfoByTokenResult extends BaseResult {

    /**
     * The user the token belongs to; null when the server sends none.
     */
    private UserEntity data;

    public UserEntity getData() {
        return data;
    }
}
