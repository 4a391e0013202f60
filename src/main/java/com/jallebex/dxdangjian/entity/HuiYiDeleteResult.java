/*
 * Wraps a delete outcome as one boolean Succ in Data, false until set.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

public class HuiYiDeleteResult extends BaseResult {
    public Data data;

    public static class Data {
        public boolean Succ;
    }
}
