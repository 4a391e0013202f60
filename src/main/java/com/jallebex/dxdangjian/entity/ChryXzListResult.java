/*
 * Response wrapper whose data is a list of groups, each holding DPname, Dpid, a ChryEntity list
 * and a visible flag that starts false.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;

public class ChryXzListResult extends BaseResult {

    public ArrayList<XzData> data;

    public static class XzData{
        public String DPname;
        public String Dpid;
        public ArrayList<ChryEntity> ListU;
        public boolean visible=false;
    }
}
