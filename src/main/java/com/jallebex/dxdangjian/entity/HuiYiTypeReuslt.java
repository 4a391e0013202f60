/*
 * Carries a plain list of Strings as data on top of BaseResult, null until assigned.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;

/**
 * Description:会议类型
 */

public class HuiYiTypeReuslt extends BaseResult {
    public ArrayList<String> data;
}
