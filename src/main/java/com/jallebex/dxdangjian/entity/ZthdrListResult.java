/*
 * Reply shape for the meeting list. data.Result holds one Item per meeting, each holding two ints
 * and three Strings that are read only through getters.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;

/**
 * The list of meetings sits under data.Result.
 */
public class ZthdrListResult extends BaseResult {

    public Data data;

    public static class Data {
        public ArrayList<Item> Result;
    }

    public static class Item {
        private int MarkID;
        /**
         * Because it is an int, HuiyiType reads 0 when the reply omits it.
         */
        private int HuiyiType;
        private String HuiyiTypeCH;
        private String HuiyiDate;
        private String DepartmentName;

        public int getMarkID() {
            return MarkID;
        }

        public int getHuiyiType() {
            return HuiyiType;
        }

        public String getHuiyiTypeCH() {
            return HuiyiTypeCH;
        }

        public String getHuiyiDate() {
            return HuiyiDate;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }
    }
}
