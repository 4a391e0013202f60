/*
 * Response wrapper whose data is a flat list of Item beans with private fields, each with one
 * getter and one setter and no logic. Items carry both id and parentid as strings, but the list
 * holds no nested children, so any parent link exists only through those two values.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;

public class DangWeiListResult extends BaseResult {


    /**
     * Gson leaves this null when the JSON has no data key, and gives an empty list for an empty
     * array, so check for null before iterating.
     */
    public ArrayList<Item> data;

    public static class Item {
        /**
         * id, parentid and order are strings, so comparing or sorting them as they are is lexical:
         * "10" sorts before "9".
         */
        private String id;
        private String parentid;
        private String DangzuzhiType;
        private String DangzhibuType;
        private String Name;
        /**
         * canshowninfo, MarkID and nozhihuihui are ints. When the key is missing they stay 0,
         * which looks the same as a real 0.
         */
        private int canshowninfo;
        private int MarkID;
        private String NameQuanCheng;
        private String order;
        private int nozhihuihui;

        /**
         * When decoded with Gson, the private fields are filled by reflection without calling
         * these setters, so code placed in a setter would not run during decoding.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setParentid(String parentid) {
            this.parentid = parentid;
        }

        public void setDangzuzhiType(String DangzuzhiType) {
            this.DangzuzhiType = DangzuzhiType;
        }

        public void setDangzhibuType(String DangzhibuType) {
            this.DangzhibuType = DangzhibuType;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setCanshowninfo(int canshowninfo) {
            this.canshowninfo = canshowninfo;
        }

        public void setMarkID(int MarkID) {
            this.MarkID = MarkID;
        }

        public void setNameQuanCheng(String NameQuanCheng) {
            this.NameQuanCheng = NameQuanCheng;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public void setNozhihuihui(int nozhihuihui) {
            this.nozhihuihui = nozhihuihui;
        }

        public String getId() {
            return id;
        }

        public String getParentid() {
            return parentid;
        }

        public String getDangzuzhiType() {
            return DangzuzhiType;
        }

        public String getDangzhibuType() {
            return DangzhibuType;
        }

        public String getName() {
            return Name;
        }

        public int getCanshowninfo() {
            return canshowninfo;
        }

        public int getMarkID() {
            return MarkID;
        }

        public String getNameQuanCheng() {
            return NameQuanCheng;
        }

        public String getOrder() {
            return order;
        }

        public int getNozhihuihui() {
            return nozhihuihui;
        }
    }
}
