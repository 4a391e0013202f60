/*
 * Reply shape for the volunteer service list: BaseResult's code and Msg, then data, whose Result
 * holds one Item per service. Item offers only getters, so its values come from whatever fills the
 * reply, and nothing in this class writes them.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;

/**
 * The list of volunteer services sits under data.Result.
 */
public class YgfwListResult extends BaseResult {

    public Data data;

    public static class Data {
        public ArrayList<Item> Result;
    }

    public static class Item {
        private int MarkID;
        private String Title;
        /**
         * Personcount and Baomingcount are ints, so a count the reply leaves out reads 0, the same
         * as a real zero.
         */
        private int Personcount;
        private int Baomingcount;
        private String DepartmentName;
        private String ServiceTime;
        private String Serviceaddress;

        public int getMarkID() {
            return MarkID;
        }

        public String getTitle() {
            return Title;
        }

        public int getPersoncount() {
            return Personcount;
        }

        public int getBaomingcount() {
            return Baomingcount;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public String getServiceTime() {
            return ServiceTime;
        }

        public String getServiceaddress() {
            return Serviceaddress;
        }
    }
}
