package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

/**
 * What sign-in returns: the user and the token minted for it.
 */
public class LoginResult extends BaseResult {

    private UserEntity data;

    private String token;

    public UserEntity getData() {
        return data;
    }

    public String getToken() {
        return token;
    }
}
