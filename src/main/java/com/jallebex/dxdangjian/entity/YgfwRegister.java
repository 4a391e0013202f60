package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

public class YgfwRegister extends BaseResult {

    /**
     * 1 when the registration was taken.
     */
    public int data;
}
