/*
 * Response wrapper whose data carries a single Succ flag.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

public class CommonResult extends BaseResult {

    public Data data;

    public static class Data{
        public boolean Succ;
    }
}
